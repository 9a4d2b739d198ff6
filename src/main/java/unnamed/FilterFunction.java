package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

/**
 * Orders of the release lists: kind 0 puts releases whose title the regex matches first, kind 1 sorts by the key
 * descending, kind 2 by the key ascending. Equal releases keep their order.
 */
public final class FilterFunction implements java.util.Comparator<Object> {
    private final Object key;
    private final byte kind;

    public FilterFunction(Object key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                return Boolean.compare(((Regex) key).containsMatchIn(((ReleaseInfo) b).title),
                        ((Regex) key).containsMatchIn(((ReleaseInfo) a).title));
            case 1:
                return ((Comparable) ((Function1) key).invoke(b)).compareTo(((Function1) key).invoke(a));
            default:
                return ((Comparable) ((Function1) key).invoke(a)).compareTo(((Function1) key).invoke(b));
        }
    }
}
