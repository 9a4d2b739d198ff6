package unnamed;

import java.util.Iterator;

import kotlin.text.MatchResult;

/** Stand-in for the renamed iterator over a findAll sequence; each element comes as a {@link RegexMatch}. */
public final class MatchSequenceIterator implements Iterator<Object> {
    private final Iterator<Object> matches;

    public MatchSequenceIterator(MatchGroupCollection sequence) {
        matches = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return matches.hasNext();
    }

    @Override
    public Object next() {
        return new RegexMatch((MatchResult) matches.next());
    }
}
