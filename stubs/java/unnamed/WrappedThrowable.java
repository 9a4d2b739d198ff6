package unnamed;

/** Stand-in for the renamed DispatchException: a failure while dispatching, wrapping the original one. */
public class WrappedThrowable extends RuntimeException {
    public final Throwable original;

    public WrappedThrowable(Throwable original) {
        super(original);
        this.original = original;
    }
}
