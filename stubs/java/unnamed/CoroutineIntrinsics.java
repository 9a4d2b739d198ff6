package unnamed;

/** Stand-in for the renamed CoroutineSingletons: COROUTINE_SUSPENDED. */
public final class CoroutineIntrinsics {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineIntrinsics() {
    }
}
