package unnamed;

import java.util.Collection;

/** Stand-in for the stdlib's collectionSizeOrDefault: the capacity for a list built from {@code values}. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static int copy(Iterable values) {
        return values instanceof Collection ? ((Collection) values).size() : 10;
    }
}
