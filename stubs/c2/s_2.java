// kotlin.collections.EmptyList (map B): d is the empty list, CollectionsKt.emptyList().
package c2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class s_2 {
    private s_2() {}
    public static final List d = CollectionsKt.emptyList();
}
