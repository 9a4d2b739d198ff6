package unnamed;

/** Stand-in for an alignment lambda of spacedBy (its kind only). */
public final class SpacedByAlignment {
    public final byte kind;

    public SpacedByAlignment(byte kind) {
        this.kind = kind;
    }
}
