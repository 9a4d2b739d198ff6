package unnamed;

import java.util.List;
import java.util.Set;

/** Stand-in for renamed kotlin.collections calls: distinct, firstOrNull, toSet. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> distinct(Iterable<T> items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    public static <T> T firstOrNull(Iterable<T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static <T> Set<T> toSet(Iterable<T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }
}
