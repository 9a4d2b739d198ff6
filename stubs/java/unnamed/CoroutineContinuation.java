package unnamed;

/** Stand-in for the renamed Continuation. */
public interface CoroutineContinuation extends kotlin.coroutines.Continuation<Object> {
}
