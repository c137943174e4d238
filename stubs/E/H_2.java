// androidx.compose.material3.ColorSchemeKt (map B E.H_2): a_5 is LocalColorScheme, its value read as E.G_2; c(scheme, token) is fromToken(scheme, token), packed.
package E;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public final class H_2 {
    private H_2() {}
    public static final CompositionLocal<G_2> a_5 = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new G_2(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
    public static long c(G_2 scheme, G.d_2 token) { return ColorSchemeKt.fromToken(scheme.scheme, token.token); }
}
