package unnamed;

/** Stand-in for the vector path node RelativeLineTo. */
public class LineToRel extends PathRelativeLineTo {

    public LineToRel(float dx, float dy) {
        super(dx, dy);
    }
}
