package unnamed;

/** Stand-in for the renamed CoroutineContext.Key. */
public interface Key {
}
