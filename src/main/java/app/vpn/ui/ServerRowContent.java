/*
 * Recomposition callback that calls VpnStatusContent.MetricRow again with the captured name, text,
 * long value and Modifier, passing the saved changed flags.
 */
package app.vpn.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ServerRowContent implements Function2 {
    public final String $valueName;
    public final String $valueText;
    public final long $valueView;
    public final Modifier $modifier;
    public final int $changed;

    public ServerRowContent(String valueName, String valueText, long valueView, Modifier modifier, int changed) {
        this.$valueName = valueName;
        this.$valueText = valueText;
        this.$valueView = valueView;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on, so a saved $changed of 0 reaches updateChangedFlags as 1.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        VpnStatusContent.MetricRow(this.$valueName, this.$valueText, this.$valueView, this.$modifier, composer, $dirty);
        return Unit.INSTANCE;
    }
}
