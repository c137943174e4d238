// kotlin.collections.CollectionsKt (made-up readable name app.graphics.VectorPaths): of(element) is listOf(element).
package app.graphics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class VectorPaths {
    private VectorPaths() {}
    public static <T> List<T> of(T element) { return CollectionsKt.listOf(element); }
}
