// kotlin.text.StringsKt (this map's A2.q_2): S is split(text, delimiters), M isBlank, W trim, Q removePrefix, D contains(text, other, ignoreCase), X the account server's base address without a trailing char.
package A2;

import java.util.List;

public final class q_2 {
    private q_2() {}
    public static List<String> S(CharSequence text, char[] delimiters) { return kotlin.text.StringsKt.split(text, delimiters, false, 0); }
    public static boolean M(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }
    public static CharSequence W(String text) { return kotlin.text.StringsKt.trim((CharSequence) text); }
    public static String Q(String text, String prefix) { return kotlin.text.StringsKt.removePrefix(text, prefix); }
    public static String X(char c) { return kotlin.text.StringsKt.trimEnd(com.solnorex.app.BuildConfig.API_BASE_URL, c); }
    public static boolean D(CharSequence text, CharSequence other, boolean ignoreCase) { return kotlin.text.StringsKt.contains(text, other, ignoreCase); }
}
