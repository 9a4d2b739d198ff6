package unnamed;

/** Stand-in for kotlinx launch under an obfuscated name (J), as Coroutines.launch. */
public final class nq {
    private nq() {
    }

    public static ServiceJob J(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }
}
