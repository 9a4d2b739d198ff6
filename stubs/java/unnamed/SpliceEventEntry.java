package unnamed;

/** Stand-in for the renamed component splice / schedule event entries, told apart by kind. */
public final class SpliceEventEntry {
    public final byte kind;

    public SpliceEventEntry(byte kind) {
        this.kind = kind;
    }
}
