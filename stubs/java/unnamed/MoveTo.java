package unnamed;

/** Stand-in for the vector path node MoveTo. */
public class MoveTo extends PathMoveTo {

    public MoveTo(float x, float y) {
        super(x, y);
    }
}
