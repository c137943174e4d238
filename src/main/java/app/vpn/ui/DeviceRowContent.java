/*
 * Recomposition callback that calls VpnStatusContent.InfoRow again with the captured name, text
 * and key, plus the saved changed and default flags.
 */
package app.vpn.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeviceRowContent implements Function2 {
    public final String $valueName;
    public final String $valueText;
    public final long $flowKey;
    public final int $changed;
    public final int $defaults;

    public DeviceRowContent(String valueName, String valueText, long flowKey, int changed, int defaults) {
        this.$valueName = valueName;
        this.$valueText = valueText;
        this.$flowKey = flowKey;
        this.$changed = changed;
        this.$defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the saved flags before updateChangedFlags, so a saved 0 arrives as 1,
        // while $defaults is passed through unchanged.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int $default = this.$defaults;
        VpnStatusContent.InfoRow(this.$valueName, this.$valueText, this.$flowKey, composer, $dirty, $default);
        return Unit.INSTANCE;
    }
}
