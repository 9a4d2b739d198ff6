package unnamed;

/** Stand-in for a padding element built from its values. */
public final class PaddingElement extends ModifierElement {
    public final db0 padding;

    public PaddingElement(db0 padding) {
        this.padding = padding;
    }
}
