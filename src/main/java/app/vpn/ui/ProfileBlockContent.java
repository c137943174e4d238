/*
 * Recomposition callback that runs AppsScreenKt.AppsScreen again for the captured SplitViewModel,
 * using the captured $tag as its changed flags.
 */
package app.vpn.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.viewmodel.SplitViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileBlockContent implements Function2 {
    public final SplitViewModel $viewModel;
    public final int $tag;

    public ProfileBlockContent(SplitViewModel splitViewModel, int tag) {
        this.$viewModel = splitViewModel;
        this.$tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before updateChangedFlags, so a $tag of 0 becomes 1 here.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$tag | 1);
        AppsScreenKt.AppsScreen(this.$viewModel, composer, $dirty);
        return Unit.INSTANCE;
    }
}
