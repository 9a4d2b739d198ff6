package unnamed;

/** Stand-in for Dispatchers.IO under the name the Kotlin files read. */
public final class DispatcherSet {
    public static final CoroutineDispatcher io = DispatcherProvider.io;

    private DispatcherSet() {
    }
}
