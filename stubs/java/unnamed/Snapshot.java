package unnamed;

/** Stand-in for a snapshot: the stand-in has one, global, so its records are read and written in place. */
public class Snapshot {
    private final long id;

    public Snapshot(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
