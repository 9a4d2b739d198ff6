package unnamed;

/** Stand-in for the vector path node RelativeLineTo (another name). */
public class RelativeLineTo extends PathRelativeLineTo {

    public RelativeLineTo(float dx, float dy) {
        super(dx, dy);
    }
}
