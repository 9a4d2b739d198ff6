package unnamed;

/** Stand-in for a renamed grab-bag of library helpers: thread(name) { } and the Updater calls of an emitted node. */
public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    public static Thread runInThread(String name, Runnable block) {
        return Coroutines.enqueueAsync(name, block);
    }

    public static void set(Object key, Composer composer, Object value) {
        ((NodeKeys) key).apply(composer, value);
    }

    public static void setIntValue(Composer composer, Object value, Object key) {
        ((NodeKeys) key).apply(composer, value);
    }

    public static void setKeyHash(Composer composer, Object value, Object key) {
        ((NodeKeys) key).apply(composer, value);
    }

    public static void setHash(Composer composer, Object value, Object key) {
        ((NodeKeys) key).apply(composer, value);
    }

    public static void init(Composer composer, Object key) {
        ((NodeKeys) key).apply(composer, null);
    }

    public static void run(Composer composer, Object key) {
        ((NodeKeys) key).apply(composer, null);
    }
}
