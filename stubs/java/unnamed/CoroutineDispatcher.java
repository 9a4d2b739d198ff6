package unnamed;

import java.lang.Runnable;

/** Stand-in for the renamed CoroutineDispatcher: hands every dispatch on to a real dispatcher. */
public final class CoroutineDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public CoroutineDispatcher(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
