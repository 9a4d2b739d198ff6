package unnamed;

/** Lets the sticky focus state go once the effect runs: the held flag returns to false. */
public final class FocusEffect implements Lambda2 {
    public final ri1 held;
    public final Object output;
    public final byte kind;

    public FocusEffect(ri1 held, Object output, byte kind) {
        this.held = held;
        this.output = output;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object continuation) {
        if (Boolean.TRUE.equals(held.getValue())) held.setValue(Boolean.FALSE);
        return au2.a;
    }
}
