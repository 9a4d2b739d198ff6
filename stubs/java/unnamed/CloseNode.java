package unnamed;

/** Stand-in for the vector path's Close node, one object under all its names (ClosePathHolder.c, PathEnd.instance). */
public final class CloseNode extends PathSegment {
    public static final CloseNode INSTANCE = new CloseNode();

    private CloseNode() {
        super(0);
    }
}
