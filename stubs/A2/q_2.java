// kotlin.text.StringsKt (this map's A2.q_2): S is split(text, delimiters), M isBlank.
package A2;

import java.util.List;

public final class q_2 {
    private q_2() {}
    public static List<String> S(CharSequence text, char[] delimiters) { return kotlin.text.StringsKt.split(text, delimiters, false, 0); }
    public static boolean M(CharSequence text) { return kotlin.text.StringsKt.isBlank(text); }
}
