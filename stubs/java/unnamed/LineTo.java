package unnamed;

/** Stand-in for the vector path node LineTo. */
public class LineTo extends oq1 {

    public LineTo(float x, float y) {
        super(x, y);
    }
}
