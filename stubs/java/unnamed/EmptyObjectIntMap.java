package unnamed;

/** Stand-in for the renamed ObjectIntMap holder: the shared empty map. */
public final class EmptyObjectIntMap {
    public static final di1 a = new di1();

    private EmptyObjectIntMap() {
    }
}
