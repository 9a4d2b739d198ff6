package unnamed;

/** Stand-in for the Updater calls of an emitted node (u, k, s) and checkParallelism (d). */
public class ez0 {
    public static void u(NodeKeys key, Composer composer, Object value) {
        key.apply(composer, value);
    }

    public static void k(Composer composer, int hash, NodeKeys key) {
        key.apply(composer, hash);
    }

    public static void s(Composer composer, NodeKeys key) {
        key.apply(composer, null);
    }

    public static void d(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** invalidateMeasurement of a modifier node: the stand-in measures nothing, the next pass shows it. */
    public static void l(ud1 node) {
        Composition.invalidateAll();
    }
}
