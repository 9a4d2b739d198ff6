package unnamed;

/** A click that hands its key to the callback. */
public final class CallbackAction implements vl0 {
    public final xl0 callback;
    public final Object key;
    public final byte kind;

    public CallbackAction(xl0 callback, Object key, byte kind) {
        this.callback = callback;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object b() {
        callback.a(key);
        return au2.a;
    }
}
