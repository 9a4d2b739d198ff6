package unnamed;

/** A click that hands a value on: kind 18 types a key's text into the keyboard's listener, kind 5 opens a filter section's options. */
public final class SelectionHandler implements ClickCallback {
    public final Object target;
    public final Object value;
    public final byte kind;

    public SelectionHandler(Object target, Object value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind == 5) ((ri1) value).setValue(target);
        else ((KeyEventListener) target).invoke(value);
        return au2.a;
    }
}
