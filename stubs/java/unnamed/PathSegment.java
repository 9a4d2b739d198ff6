package unnamed;

/** Stand-in for a vector path node (PathNode); {@code kind} tells curves from lines. */
public abstract class PathSegment {
    public final int kind;

    protected PathSegment(int kind) {
        this.kind = kind;
    }
}
