package unnamed;

/** Stand-in for the renamed ContextScope: a real scope over the context it is given. */
public class ContextScope implements CoroutineScope, i00 {
    public final kotlin.coroutines.CoroutineContext context;

    public ContextScope(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getChildContext() {
        return context;
    }
}
