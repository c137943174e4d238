// kotlin.text.MatcherMatchResult (this map's A2.e_2), wrapped: a is its matcher, whose group() is the match's value; b() is groupValues (as A2.e_2$a).
package A2;

public final class e_2 {
    public final Matcher a;
    private final kotlin.text.MatchResult match;

    public e_2(kotlin.text.MatchResult match) {
        this.match = match;
        this.a = new Matcher(match);
    }

    public e_2$a b() { return new e_2$a(match.getGroupValues()); }

    public static final class Matcher {
        private final kotlin.text.MatchResult match;

        Matcher(kotlin.text.MatchResult match) { this.match = match; }

        public String group() { return match.getValue(); }
    }
}
