package unnamed;

/** Stand-in for the renamed Dispatchers.Default and Dispatchers.IO fields. */
public final class DispatcherProvider {
    public static final CoroutineDispatcher dispatcher = new CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getDefault());
    public static final CoroutineDispatcher io = new CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getIO());

    private DispatcherProvider() {
    }
}
