package unnamed;

import kotlin.text.Regex;

/** Stand-in for the renamed kotlin.text.Regex: constructor, containsMatchIn and findAll. */
public class Clock {
    private final Regex regex;

    public Clock(String pattern) {
        regex = new Regex(pattern);
    }

    public boolean containsMatchIn(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    public static MatchGroupCollection findAll(Clock regex, CharSequence input) {
        return new MatchGroupCollection(regex.regex.findAll(input, 0));
    }
}
