// Stand-in for renamed kotlin.collections calls: s0 = sortedWith, t0 = take, d0 = drop, i0 = getOrNull, y0 = toSet, a0 = chunked.
package unnamed;

import java.util.Comparator;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class bt {
    private bt() {
    }

    public static List s0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List t0(int count, Iterable items) {
        return CollectionsKt.take(items, count);
    }

    public static List d0(int count, Iterable items) {
        return CollectionsKt.drop(items, count);
    }

    public static Object i0(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    public static Set y0(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /**
     * Wraps kotlin's chunked result in a new ArrayList, where the library call returns a plain
     * List of chunks.
     */
    public static ArrayList a0(Iterable items, int size) {
        return new ArrayList(CollectionsKt.chunked(items, size));
    }
}
