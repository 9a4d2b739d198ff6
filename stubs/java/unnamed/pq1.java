package unnamed;

/** Stand-in for the vector path node MoveTo (short name). */
public class pq1 extends PathSegment {
    public final float x;
    public final float y;

    public pq1(float x, float y) {
        super(0);
        this.x = x;
        this.y = y;
    }
}
