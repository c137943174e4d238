// R8-merged static class (map B A1.l_2): w is androidx.compose.runtime.Updater.set(value, setter) (as map A's B0.J_2.p); n is TextUnitKt.getSp(int); d is androidx.compose.ui.graphics.ColorKt.Color(argb), packed; q is ComposablesKt.invalidApplier (as map A's A2.h_2.n).
package A1;

import kotlin.jvm.functions.Function2;

public final class l_2 {
    private l_2() {}
    public static void w(androidx.compose.runtime.Composer composer, Object value, Function2 setter) { B0.J_2.p(composer, value, setter); }
    public static long n(int value) { return androidx.compose.ui.unit.TextUnitKt.getSp(value); }
    public static long d(long argb) { return androidx.compose.ui.graphics.ColorKt.Color(argb); }
    /** ComposablesKt.invalidApplier (throws) */
    public static void q() { A2.h_2.n(); }
}
