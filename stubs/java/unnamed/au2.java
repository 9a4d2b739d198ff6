package unnamed;

/** Stand-in for the renamed Unit. */
public final class au2 {
    public static final au2 a = new au2();

    private au2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
