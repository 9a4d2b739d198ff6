package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for the renamed CoroutineContext: a real context under the name the Java files use. */
public final class CoroutineContext implements kotlin.coroutines.CoroutineContext {
    public final kotlin.coroutines.CoroutineContext context;

    public CoroutineContext(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    /**
     * Wraps the result anew even when other is empty, unlike the interface's default plus, which
     * then returns this context itself.
     */
    @Override
    public CoroutineContext plus(kotlin.coroutines.CoroutineContext other) {
        return new CoroutineContext(context.plus(other));
    }

    @Override
    public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
        return context.minusKey(key);
    }
}
