package unnamed;

import java.util.Arrays;

/** A path node the stand-in keeps by name and values (curves, horizontal and vertical lines). */
public final class PathOp extends PathSegment {
    public final String op;
    public final float[] values;

    public PathOp(String op, float[] values) {
        super(op.contains("urve") ? 1 : 0);
        this.op = op;
        this.values = values;
    }

    @Override
    public String toString() {
        return op + Arrays.toString(values);
    }
}
