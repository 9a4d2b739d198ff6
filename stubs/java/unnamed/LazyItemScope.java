package unnamed;

/** Stand-in for LazyItemScope. */
public class LazyItemScope {
    public static final LazyItemScope a = new LazyItemScope();
}
