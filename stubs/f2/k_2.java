// kotlin.collections.ArraysKt / CollectionsKt (map A): t is listOf(vararg), the array as a list.
package f2;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class k_2 {
    private k_2() {}
    public static <T> List<T> t(T[] elements) { return ArraysKt.asList(elements); }
    /** listOfNotNull(vararg) */
    public static <T> java.util.List<T> u(T[] elements) { return kotlin.collections.ArraysKt.filterNotNull(elements); }
    /** throwIndexOverflow */
    public static void w() { kotlin.collections.CollectionsKt.throwIndexOverflow(); }
}
