package unnamed;

/** Stand-in for the ComposeUiNode companion holder. */
public final class iw {
    public static final Object b = new Object();
}
