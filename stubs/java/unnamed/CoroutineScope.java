package unnamed;

/** Stand-in for the renamed CoroutineScope: a real scope whose context is its child context. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
    kotlin.coroutines.CoroutineContext getChildContext();

    @Override
    default kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return getChildContext();
    }
}
