// kotlin.collections.ArraysKt / CollectionsKt (map B c2.k_2): s is listOf(vararg), the array as a list.
package c2;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class k_2 {
    private k_2() {}
    public static <T> List<T> s(T[] elements) { return ArraysKt.asList(elements); }
}
