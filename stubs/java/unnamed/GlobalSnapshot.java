package unnamed;

/** Stand-in for the global snapshot. */
public final class GlobalSnapshot extends Snapshot {
    public GlobalSnapshot(long id) {
        super(id);
    }
}
