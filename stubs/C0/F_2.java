// kotlin.io.CloseableKt (map B C0.F_2): e is closeFinally(closeable, cause).
package C0;

import java.io.Closeable;

public final class F_2 {
    private F_2() {}
    public static void e(Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }
}
