package unnamed;

import kotlin.text.MatchResult;

/** Stand-in for the renamed kotlin.text.MatchResult: its groupValues. */
public final class RegexMatch {
    private final MatchResult match;

    public RegexMatch(MatchResult match) {
        this.match = match;
    }

    public Object groupValues() {
        return new GroupValues(match.getGroupValues());
    }
}
