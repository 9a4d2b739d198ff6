package unnamed;

import java.util.Comparator;

/** Stand-in for the renamed kotlin.comparisons Comparator.then(other): [first], ties broken by [then]. */
public final class CombinedPredicate implements Comparator<Object> {
    private final Comparator first;
    private final Comparator then;

    public CombinedPredicate(Comparator first, Comparator then) {
        this.first = first;
        this.then = then;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = first.compare(a, b);
        return result != 0 ? result : then.compare(a, b);
    }
}
