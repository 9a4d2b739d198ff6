package unnamed;

/**
 * Stand-in for the snapshot system as MutableIntState calls it: one global snapshot, so the readable,
 * current and writable record is the state's own; applying a write recomposes the readers.
 */
public final class Snapshots {
    public static final Object lock = new Object();
    private static final GlobalSnapshot global = new GlobalSnapshot(1L);

    private Snapshots() {
    }

    public static Snapshot takeSnapshot() {
        return global;
    }

    public static StateRecord readable(StateRecord record, StateObject state) {
        return record;
    }

    public static StateRecord current(StateRecord record) {
        return record;
    }

    public static StateRecord writableRecord(StateRecord record, StateObject state, Snapshot snapshot, StateRecord current) {
        return record;
    }

    public static void apply(Snapshot snapshot, StateObject state) {
        Composition.invalidateAll();
    }
}
