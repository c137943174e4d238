// kotlin.text.StringsKt appendElement (this map's A2.h_2): f appends one element as joinTo does; R8-merged with it: m compoundKeyHash, n invalidApplier, b(argb) androidx.compose.ui.graphics.ColorKt.Color(argb) packed.
package A2;

import kotlin.jvm.functions.Function1;

public final class h_2 {
    private h_2() {}
    public static void f(Appendable out, Object element, Function1 transform) {
        try {
            if (transform != null) out.append((CharSequence) transform.invoke(element));
            else if (element == null || element instanceof CharSequence) out.append((CharSequence) element);
            else if (element instanceof Character) out.append((Character) element);
            else out.append(element.toString());
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
    /** Composer.compoundKeyHash */
    public static int m(androidx.compose.runtime.Composer composer) { return composer.getCompoundKeyHash(); }
    /** ComposablesKt.invalidApplier (throws) */
    public static void n() { androidx.compose.runtime.ComposablesKt.invalidApplier(); }
    /** androidx.compose.ui.graphics.ColorKt.Color(argb), packed (R8-merged here). */
    public static long b(int argb) { return androidx.compose.ui.graphics.ColorKt.Color(argb); }
}
