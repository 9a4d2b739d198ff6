package unnamed;

/** Stand-in for the renamed base of a long-valued provider with its callback. */
public abstract class LongSupplierBase {
    public final Continuation3 callback;

    public LongSupplierBase(Continuation3 callback) {
        this.callback = callback;
    }

    public abstract long getValue();
}
