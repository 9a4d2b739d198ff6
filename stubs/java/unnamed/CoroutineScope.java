package unnamed;

/** Stand-in for the renamed CoroutineScope: a real scope over the context it is given. */
public class CoroutineScope implements i00 {
    public final kotlin.coroutines.CoroutineContext context;

    public CoroutineScope(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return context;
    }
}
