package unnamed;

/** Stand-in for a renamed grab-bag: launch (as Coroutines.launch), an empty scoped content, a cached icon. */
public final class Execution {
    public static VectorIcon backspaceIcon;
    public static final ScopedContent defaultContent = (scope, composer, changed) -> au2.a;

    private Execution() {
    }

    public static ServiceJob launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
                                    Object block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }
}
