package unnamed;

/** Stand-in for the renamed ObjectIntMap holder: the shared empty map. */
public final class EmptyObjectIntMap {
    public static final MutableObjectIntMap a = new MutableObjectIntMap();

    private EmptyObjectIntMap() {
    }
}
