package unnamed;

/** An onFocusChanged element: it keeps the handler told of the node's focus state. */
public final class FocusChangedElement extends ModifierElement {
    public final Lambda1 handler;

    public FocusChangedElement(Lambda1 handler) {
        this.handler = handler;
    }
}
