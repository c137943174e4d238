// kotlin.text.MatcherMatchResult.groupValues (this map's A2.e_2$a), wrapped: get(i) is the group's value.
package A2;

import java.util.List;

public final class e_2$a {
    private final List<String> values;

    public e_2$a(List<String> values) { this.values = values; }

    public String get(int index) { return values.get(index); }
}
