package unnamed;

/** Stand-in for the vector path node LineTo (short name). */
public class PathLineTo extends PathSegment {
    public final float x;
    public final float y;

    public PathLineTo(float x, float y) {
        super(0);
        this.x = x;
        this.y = y;
    }
}
