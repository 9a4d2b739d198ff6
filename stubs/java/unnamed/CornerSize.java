package unnamed;

/** Stand-in for the alignment lambda of spacedBy under a readable name. */
public final class CornerSize {
    public final byte kind;

    public CornerSize(byte kind) {
        this.kind = kind;
    }
}
