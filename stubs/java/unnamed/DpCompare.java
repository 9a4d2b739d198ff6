package unnamed;

/** Stand-in for Dp.compareTo under its short name. */
public final class DpCompare {
    private DpCompare() {
    }

    public static int a(float first, float second) {
        return Float.compare(first, second);
    }
}
