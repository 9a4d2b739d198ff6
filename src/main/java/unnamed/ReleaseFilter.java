package unnamed;

/** A lambda over home items chosen by kind: 1 gives an item's key in a list (its id). */
public final class ReleaseFilter implements JobBody, Runnable {
    public final byte kind;

    public ReleaseFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((AvailabilityItem) item).id;
    }

    /** Kind 19, dispatched by a cleanup job only to hand it a turn of its dispatcher: nothing to run. */
    @Override
    public void run() {
    }
}
