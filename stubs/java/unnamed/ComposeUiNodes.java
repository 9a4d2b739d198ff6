package unnamed;

/** Stand-in for the ComposeUiNode companion holder. */
public final class ComposeUiNodes {
    public static final Object b = new Object();
}
