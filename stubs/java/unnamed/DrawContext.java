package unnamed;

/** Stand-in for a DrawScope's context: its size, canvas and transform. */
public final class DrawContext {
    private long size;
    private final android.graphics.Canvas canvas;
    public final ScopedDrawTransform transform;

    public DrawContext(long size, android.graphics.Canvas canvas) {
        this.size = size;
        this.canvas = canvas;
        this.transform = new ScopedDrawTransform(canvas);
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * An Android Canvas here, not the Compose Canvas type.
     */
    public android.graphics.Canvas getCanvas() {
        return canvas;
    }
}
