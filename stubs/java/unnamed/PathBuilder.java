package unnamed;

import java.util.ArrayList;

/** Stand-in for the vector PathBuilder: each call adds its path node (nodes, also read as {@code a}). */
public final class PathBuilder {
    public final ArrayList<PathSegment> nodes = new ArrayList<>(32);
    public final ArrayList<PathSegment> a = nodes;

    public PathBuilder(byte kind) {
    }

    /**
     * The call is stored as a PathOp named by its operation, where the library adds a typed
     * PathNode such as HorizontalTo or RelativeCurveTo.
     */
    private PathBuilder add(String op, float... values) {
        nodes.add(new PathOp(op, values));
        return this;
    }

    public PathBuilder moveTo(float x, float y) {
        nodes.add(new MoveTo(x, y));
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        nodes.add(new LineTo(x, y));
        return this;
    }

    public PathBuilder lineToRelative(float dx, float dy) {
        nodes.add(new RelativeLineTo(dx, dy));
        return this;
    }

    public PathBuilder horizontalLineTo(float x) {
        return add("horizontalLineTo", x);
    }

    public PathBuilder horizontalLineToRelative(float dx) {
        return add("horizontalLineToRelative", dx);
    }

    public PathBuilder verticalLineTo(float y) {
        return add("verticalLineTo", y);
    }

    public PathBuilder verticalLineToRelative(float dy) {
        return add("verticalLineToRelative", dy);
    }

    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return add("curveTo", x1, y1, x2, y2, x3, y3);
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add("curveToRelative", dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        nodes.add(new ReflectiveCurveTo(x1, y1, x2, y2));
        return this;
    }

    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        return add("reflectiveCurveToRelative", dx1, dy1, dx2, dy2);
    }

    public PathBuilder close() {
        nodes.add(CloseNode.INSTANCE);
        return this;
    }

    // the short names of the same calls
    public PathBuilder q(float x, float y) {
        return moveTo(x, y);
    }

    public PathBuilder o(float x, float y) {
        return lineTo(x, y);
    }

    public PathBuilder p(float dx, float dy) {
        return lineToRelative(dx, dy);
    }

    public PathBuilder n(float dx) {
        return horizontalLineToRelative(dx);
    }

    public PathBuilder k(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public PathBuilder i() {
        return close();
    }
}
