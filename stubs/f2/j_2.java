// kotlin.collections.ArraysKt (map A): F is toList(array), E joinToString$default on a byte array.
package f2;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class j_2 {
    private j_2() {}
    public static <T> List<T> F(T[] elements) { return ArraysKt.toList(elements); }
    public static String E(byte[] bytes, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return ArraysKt.joinToString(bytes, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
