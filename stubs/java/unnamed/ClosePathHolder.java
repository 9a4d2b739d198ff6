package unnamed;

/** Stand-in for the Close path node under its short-named holder. */
public final class ClosePathHolder {
    public static final CloseNode c = CloseNode.INSTANCE;
}
