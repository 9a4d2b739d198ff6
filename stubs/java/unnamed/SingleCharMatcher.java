package unnamed;

/** Stand-in for the renamed single-char CharMatcher (CharMatcher.is). */
public class SingleCharMatcher extends CharMatcher {
    public final char match;

    public SingleCharMatcher(char match) {
        this.match = match;
    }

    @Override
    public boolean a(char c) {
        return c == match;
    }
}
