package unnamed;

/** Stand-in for FocusState: whether the node has focus. */
public final class FocusState {
    public final boolean focused;

    public FocusState(boolean focused) {
        this.focused = focused;
    }

    public boolean a() {
        return focused;
    }
}
