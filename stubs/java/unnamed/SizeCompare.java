package unnamed;

/** Stand-in for Size equality on packed sizes. */
public final class SizeCompare {
    private SizeCompare() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
