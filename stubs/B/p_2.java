// kotlin.collections.CollectionsKt (map B): m listOf(element).
package B;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {}
    public static List m(Object element) { return CollectionsKt.listOf(element); }
}
