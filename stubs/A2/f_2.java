// kotlin.text.Regex (this map's A2.f_2): f_2(pattern) is Regex(pattern); a(regex, input) is regex.find(input), the match wrapped as A2.e_2.
package A2;

public final class f_2 {
    public final kotlin.text.Regex regex;

    public f_2(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    public static e_2 a(f_2 regex, CharSequence input) {
        kotlin.text.MatchResult match = regex.regex.find(input, 0);
        return match == null ? null : new e_2(match);
    }
}
