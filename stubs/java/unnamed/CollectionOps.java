package unnamed;

import java.util.Collection;

/** Stand-in for the renamed kotlin.collections MutableCollection.addAll(Iterable). */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static boolean addAll(Iterable items, Collection target) {
        return kotlin.collections.CollectionsKt.addAll(target, items);
    }
}
