package unnamed;

/** Stand-in for renamed hash helpers; here Long.hashCode. */
public final class jy0 {
    private jy0() {
    }

    public static int u(long value) {
        return Long.hashCode(value);
    }
}
