package unnamed;

import java.util.Comparator;
import java.util.List;

/** Stand-in for the renamed kotlin.collections.CollectionsKt: sortedWith (a stable sort into a new list). */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }
}
