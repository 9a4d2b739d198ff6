package unnamed;

/** Stand-in for a DrawTransform: scale about a pivot, applied to the canvas. */
public final class ScopedDrawTransform {
    private final android.graphics.Canvas canvas;

    public ScopedDrawTransform(android.graphics.Canvas canvas) {
        this.canvas = canvas;
    }

    public void scale(float scaleX, float scaleY, long pivot) {
        canvas.scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >>> 32)), Float.intBitsToFloat((int) pivot));
    }
}
