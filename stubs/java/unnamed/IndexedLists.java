package unnamed;

/** Stand-in for the renamed empty IntObjectMap. */
public final class IndexedLists {
    public static final IndexedList EMPTY = new IndexedList();

    private IndexedLists() {
    }
}
