package unnamed;

/** Stand-in for the Updater calls of an emitted node (u, k, s; keys are NodeKeys under any of their names), checkParallelism (d), invalidateMeasurement (l). */
public class ez0 {
    public static void u(Object key, Composer composer, Object value) {
        ((NodeKeys) key).apply(composer, value);
    }

    public static void k(Composer composer, Object hash, Object key) {
        ((NodeKeys) key).apply(composer, hash);
    }

    public static void s(Composer composer, Object key) {
        ((NodeKeys) key).apply(composer, null);
    }

    public static void d(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** invalidateMeasurement of a modifier node: the stand-in measures nothing, the next pass shows it. */
    public static void l(ModifierNode node) {
        Composition.invalidateAll();
    }
}
