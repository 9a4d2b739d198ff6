package unnamed;

/** The focusRequester element: the node it is on is the one the requester focuses. */
public final class FocusRequesterElement extends ModifierElement {
    public final Object requester;

    public FocusRequesterElement(Object requester) {
        this.requester = requester;
    }
}
