package unnamed;

/** Stand-in for renamed launch helpers: launch with its default mask. */
public final class Execution {
    private Execution() {
    }

    public static ServiceJob launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }
}
