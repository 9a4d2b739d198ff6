package unnamed;

/** Stand-in for the vector path node MoveTo (another name). */
public class MoveToNode extends pq1 {

    public MoveToNode(float x, float y) {
        super(x, y);
    }
}
