package unnamed;

/** Stand-in for renamed kotlinx/Compose helpers; here checkParallelism. */
public final class ez0 {
    private ez0() {
    }

    public static void d(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
