package unnamed;

/** Stand-in for Size equality on packed sizes. */
public final class zd2 {
    private zd2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
