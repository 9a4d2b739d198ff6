package unnamed;

/** Stand-in for the renamed CoroutineScope of the Compose files. */
public interface i00 extends kotlinx.coroutines.CoroutineScope {
}
