// kotlin.text.StringsKt (map B): H isBlank, R trim, N split(chars), Q substringBefore(char, missing), z contains(char).
package x2;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {}

    public static boolean H(CharSequence text) { return StringsKt.isBlank(text); }

    public static CharSequence R(CharSequence text) { return StringsKt.trim(text); }
    public static java.util.List<String> N(CharSequence text, char[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }
    public static String Q(String text, char delimiter, String missing) { return StringsKt.substringBefore(text, delimiter, missing); }
    public static boolean z(CharSequence text, char c) { return StringsKt.contains(text, c, false); }
}
