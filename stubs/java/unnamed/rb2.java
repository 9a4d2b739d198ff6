package unnamed;

/** Stand-in for FocusState: whether the node has focus. */
public final class rb2 {
    public final boolean focused;

    public rb2(boolean focused) {
        this.focused = focused;
    }

    public boolean a() {
        return focused;
    }
}
