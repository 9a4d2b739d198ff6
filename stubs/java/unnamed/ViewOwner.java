package unnamed;

/** Stand-in for WindowInsetsHolder: one per view, counting the effects that use it. */
public final class ViewOwner {
    public static final java.util.WeakHashMap<android.view.View, ViewOwner> cache = new java.util.WeakHashMap<>();
    public final InsetsValue insets = new InsetsValue();
    public int accessors;
}
