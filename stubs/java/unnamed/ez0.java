package unnamed;

/** Stand-in for the Updater calls of an emitted node: set (u), set key hash (k), init (s); the keys are NodeKeys under any of their names. */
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
}
