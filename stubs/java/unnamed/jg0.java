package unnamed;

/** Stand-in for renamed helpers: the 0-based ordinal of a 1-based state (A), hashCode steps (b, f). */
public final class jg0 {
    private jg0() {
    }

    public static int A(int state) {
        return state - 1;
    }

    /** A hashCode step: (accumulated + hash of the flag) times multiplier. */
    public static int f(int accumulated, int multiplier, boolean flag) {
        return (accumulated + Boolean.hashCode(flag)) * multiplier;
    }

    /** A hashCode step: (accumulated + hash of the float) times multiplier. */
    public static int b(float value, int accumulated, int multiplier) {
        return (accumulated + Float.hashCode(value)) * multiplier;
    }
}
