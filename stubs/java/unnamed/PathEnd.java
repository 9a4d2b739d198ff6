package unnamed;

/** Stand-in for the Close path node under another holder name. */
public final class PathEnd {
    public static final CloseNode instance = CloseNode.INSTANCE;
}
