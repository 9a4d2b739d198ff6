package unnamed;

/** Stand-in for the int state's record. */
public final class IntStateRecord extends StateRecord {
    public int value;

    public IntStateRecord(int value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }
}
