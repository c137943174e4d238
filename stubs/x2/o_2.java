// kotlin.text.StringsKt (map B, second part): T(n, s) is take(s, n).
package x2;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {}

    public static String T(int n, String text) { return StringsKt.take(text, n); }
}
