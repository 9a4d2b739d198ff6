package unnamed;

/** Stand-in for the renamed component splice / schedule event entries, told apart by kind. */
public final class hq1 {
    public final byte kind;

    public hq1(byte kind) {
        this.kind = kind;
    }
}
