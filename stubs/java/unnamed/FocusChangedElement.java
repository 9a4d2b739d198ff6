package unnamed;

/** An onFocusChanged element: it keeps the handler told of the node's focus state. */
public final class FocusChangedElement extends ModifierElement {
    public final xl0 handler;

    public FocusChangedElement(xl0 handler) {
        this.handler = handler;
    }
}
