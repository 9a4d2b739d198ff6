package unnamed;

/** Stand-in for a padding element built from its values. */
public final class PaddingElement extends ModifierElement {
    public final ElementPadding padding;

    public PaddingElement(ElementPadding padding) {
        this.padding = padding;
    }
}
