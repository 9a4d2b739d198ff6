package unnamed;

/** Stand-in for a padding element built from its values. */
public final class kw extends ModifierElement {
    public final db0 padding;

    public kw(db0 padding) {
        this.padding = padding;
    }
}
