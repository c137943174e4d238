// kotlin.collections.CollectionsKt (map A): M joinToString$default, Q plus(element), V(n, list) takeLast, D distinct, C contains, I getOrNull.
package f2;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class q_2 {
    private q_2() {}

    /** joinToString with the $default mask's nulls read as the defaults: no prefix, postfix or limit. */
    public static String M(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static List Q(Collection items, Object element) { return CollectionsKt.plus(items, element); }

    public static List V(int n, List items) { return CollectionsKt.takeLast(items, n); }
    public static List D(Iterable items) { return CollectionsKt.distinct(items); }
    public static boolean C(Iterable items, Object element) { return CollectionsKt.contains(items, element); }
    /** maxOrNull */
    public static Long P(Iterable<Long> items) { return kotlin.collections.CollectionsKt.maxOrNull(items); }
    public static Object I(List items, int index) { return CollectionsKt.getOrNull(items, index); }
}
