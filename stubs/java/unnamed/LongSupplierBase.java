package unnamed;

/** Stand-in for the renamed base of a long-valued provider with its callback. */
public abstract class LongSupplierBase {
    public final LongSupplierCallback callback;

    public LongSupplierBase(LongSupplierCallback callback) {
        this.callback = callback;
    }

    public abstract long getValue();
}
