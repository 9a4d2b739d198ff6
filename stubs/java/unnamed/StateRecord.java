package unnamed;

/** Stand-in for a snapshot StateRecord: the snapshot id it belongs to and the next record. */
public abstract class StateRecord {
    public long snapshotId;
    public StateRecord next;

    protected StateRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }
}
