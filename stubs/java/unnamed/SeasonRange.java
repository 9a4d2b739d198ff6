package unnamed;

import java.util.Iterator;

import kotlin.ranges.IntProgression;

/** Stand-in for the renamed kotlin.ranges.IntProgression (first, last, step). */
public final class SeasonRange implements Iterable<Integer> {
    private final IntProgression progression;

    public SeasonRange(int first, int last, int step) {
        progression = IntProgression.Companion.fromClosedRange(first, last, step);
    }

    @Override
    public Iterator<Integer> iterator() {
        return progression.iterator();
    }
}
