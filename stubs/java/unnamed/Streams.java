package unnamed;

/** Stand-in for a renamed holder of cached icons. */
public final class Streams {
    public static VectorIcon keyboardArrowRight;

    public static Icon replay10;
    public static Icon skipNext;

    /** The insets holder of a view (WindowInsetsHolder.current). */
    public static ViewOwner ownerFor(android.view.View view) {
        return ViewOwner.cache.computeIfAbsent(view, v -> new ViewOwner());
    }
}
