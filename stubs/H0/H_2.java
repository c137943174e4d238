// kotlin.collections.CollectionsKt: n is listOf(element).
package H0;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class H_2 {
    private H_2() {}
    public static <T> List<T> n(T element) { return CollectionsKt.listOf(element); }
}
