package unnamed;

import java.util.Collection;

/** Stand-in for the stdlib's collectionSizeOrDefault(10) under its two names: the capacity for a copy. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    public static int copy(Iterable items) {
        return sizeOrDefault(items);
    }
}
