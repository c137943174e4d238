// kotlin.io.CloseableKt (made-up readable name): closeFinally(closeable, cause), handed on.
package H;

import java.io.Closeable;

public final class CloseableKt {
    private CloseableKt() {}
    public static void closeFinally(Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }
}
