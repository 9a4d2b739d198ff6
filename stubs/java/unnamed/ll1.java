package unnamed;

/** Stand-in for the renamed ObjectIntMap holder: the shared empty map. */
public final class ll1 {
    public static final di1 a = new di1();

    private ll1() {
    }
}
