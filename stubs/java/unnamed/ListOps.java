package unnamed;

import java.util.Comparator;
import java.util.List;

/** Stand-in for the renamed kotlin.collections Iterable.sortedWith (a stable sort into a new list). */
public final class ListOps {
    private ListOps() {
    }

    public static List sortedWith(List list, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(list, comparator);
    }
}
