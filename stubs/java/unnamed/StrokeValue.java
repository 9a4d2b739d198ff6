/*
 * Holds the stroke and shape untyped.
 */
package unnamed;

/** Stand-in for a Border(stroke, shape). */
public final class StrokeValue {
    public final Object stroke;
    public final Object shape;

    public StrokeValue(Object stroke, Object shape) {
        this.stroke = stroke;
        this.shape = shape;
    }
}
