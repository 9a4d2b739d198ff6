package unnamed;

/** Stand-in for Modifier.onFocusChanged (C): the element keeps its handler. */
public final class OnFocusChanged {
    private OnFocusChanged() {
    }

    public static Modifier1 C(vd1 modifier, Lambda1 handler) {
        return ModifierChain.with(modifier, new FocusChangedElement(handler));
    }
}
