package unnamed;

/** Stand-in for an alignment lambda of spacedBy (its kind only). */
public final class rv {
    public final byte kind;

    public rv(byte kind) {
        this.kind = kind;
    }
}
