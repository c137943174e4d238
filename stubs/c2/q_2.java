// kotlin.collections.CollectionsKt (map B): K joinToString$default, C drop(1), P plus.
package c2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class q_2 {
    private q_2() {}

    public static String K(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return f2.q_2.M(items, separator, prefix, postfix, transform, mask);
    }

    public static List C(Iterable items) { return CollectionsKt.drop(items, 1); }

    public static List P(java.util.Collection items, Iterable more) { return CollectionsKt.plus(items, more); }
}
