// R8-merged static class: kotlin.collections.SetsKt (v = setOf(element)) and kotlin.io.CloseableKt (e = closeFinally).
package H;

import java.io.Closeable;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;

public final class i1_2 {
    private i1_2() {}
    public static <T> Set<T> v(T element) { return SetsKt.setOf(element); }
    public static void e(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }
}
