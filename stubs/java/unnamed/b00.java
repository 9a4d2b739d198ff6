package unnamed;

/** Stand-in for the renamed CoroutineDispatcher: limitedParallelism. */
public abstract class b00 {
    public abstract b00 F(int parallelism);
}
