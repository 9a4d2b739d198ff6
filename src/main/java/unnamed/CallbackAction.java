package unnamed;

/** A click that hands its key to the callback. */
public final class CallbackAction implements Lambda0 {
    public final Lambda1 callback;
    public final Object key;
    public final byte kind;

    public CallbackAction(Lambda1 callback, Object key, byte kind) {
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
