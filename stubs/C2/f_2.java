// kotlin.collections.ArraysKt (this map's C2.f_2): k is copyOfRange(bytes, from, to).
package C2;

import kotlin.collections.ArraysKt;

public final class f_2 {
    private f_2() {}
    public static byte[] k(byte[] bytes, int from, int to) { return ArraysKt.copyOfRange(bytes, from, to); }
}
