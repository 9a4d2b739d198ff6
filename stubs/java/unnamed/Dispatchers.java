package unnamed;

/** Stand-in for the renamed Dispatchers holder: {@code Dispatchers.main.immediate}. */
public final class Dispatchers {
    public static final Main main = new Main();

    private Dispatchers() {
    }

    public static final class Main {
        public final CoroutineDispatcher immediate =
                new CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getMain().getImmediate());
    }
}
