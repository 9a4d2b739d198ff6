package unnamed;

/** Stand-in for the renamed CoroutineDispatcher: limitedParallelism. */
public abstract class DispatcherBase {
    public abstract DispatcherBase F(int parallelism);
}
