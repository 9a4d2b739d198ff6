package unnamed;

/** Stand-in for CoroutineScope under its short name (see CoroutineScope). */
public interface i00 extends kotlinx.coroutines.CoroutineScope {
}
