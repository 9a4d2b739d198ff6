package unnamed;

/** Stand-in for a DrawScope: its layout direction, centre and draw context. */
public final class DrawScope {
    private final LayoutDirection layoutDirection;
    private final DrawContext drawContext;

    public DrawScope(LayoutDirection layoutDirection, DrawContext drawContext) {
        this.layoutDirection = layoutDirection;
        this.drawContext = drawContext;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public DrawContext getDrawContext() {
        return drawContext;
    }

    /** The centre of the drawing area, packed as two floats. */
    public long getCenter() {
        long size = drawContext.getSize();
        float x = Float.intBitsToFloat((int) (size >>> 32)) / 2, y = Float.intBitsToFloat((int) size) / 2;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
