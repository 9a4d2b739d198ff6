package unnamed;

/** Stand-in for the vector path node MoveTo (another name). */
public class MoveToNode extends PathMoveTo {

    public MoveToNode(float x, float y) {
        super(x, y);
    }
}
