package unnamed;

/** Stand-in for a lazy list's item content (Function4 of item scope, index, composer, changed) under a readable name. */
public interface LazyItemContent {
    Object renderPages(Object scope, Object index, Object composer, Object changed);
}
