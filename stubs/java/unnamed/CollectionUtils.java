package unnamed;

import java.util.List;

/** Stand-in for renamed kotlin.collections calls: distinct, firstOrNull. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> distinct(Iterable<T> items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    public static <T> T firstOrNull(Iterable<T> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }
}
