package unnamed;

/** Stand-in for the vector path node LineTo (short name). */
public class oq1 extends PathSegment {
    public final float x;
    public final float y;

    public oq1(float x, float y) {
        super(0);
        this.x = x;
        this.y = y;
    }
}
