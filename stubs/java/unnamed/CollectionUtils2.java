package unnamed;

import java.util.Collection;

/** Stand-in for the renamed kotlin.collections collectionSizeOrDefault(10): the capacity for a copy. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
