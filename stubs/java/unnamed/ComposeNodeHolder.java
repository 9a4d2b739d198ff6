package unnamed;

/** Stand-in for the ComposeUiNode companion holder under a readable name. */
public final class ComposeNodeHolder {
    public static final ComposeNodeHolder INSTANCE = new ComposeNodeHolder();

    private ComposeNodeHolder() {
    }
}
