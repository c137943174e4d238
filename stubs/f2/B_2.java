// kotlin.collections.CollectionsKt (map A, second part): B is listOf(vararg).
package f2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class B_2 {
    private B_2() {}
    public static <T> List<T> B(T[] elements) { return CollectionsKt.listOf(elements); }
}
