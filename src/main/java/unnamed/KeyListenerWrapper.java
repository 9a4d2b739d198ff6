package unnamed;

/** A catalog card's click (kind 0): hands its item to the callback. */
public final class KeyListenerWrapper extends ItemAction {
    public final KeyEventListener callback;
    public final Object item;

    public KeyListenerWrapper(KeyEventListener callback, Object item, byte kind) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public Object a(Object unused) {
        return callback.invoke(item);
    }
}
