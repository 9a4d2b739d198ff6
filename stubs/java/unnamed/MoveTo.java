package unnamed;

/** Stand-in for the vector path node MoveTo. */
public class MoveTo extends pq1 {

    public MoveTo(float x, float y) {
        super(x, y);
    }
}
