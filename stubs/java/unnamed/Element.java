package unnamed;

/** Stand-in for the renamed CoroutineContext.Element: a context of one element under its key. */
public interface Element extends ContextChain {
    Key getKey();
}
