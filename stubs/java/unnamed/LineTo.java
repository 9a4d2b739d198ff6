package unnamed;

/** Stand-in for the vector path node LineTo. */
public class LineTo extends PathLineTo {

    public LineTo(float x, float y) {
        super(x, y);
    }
}
