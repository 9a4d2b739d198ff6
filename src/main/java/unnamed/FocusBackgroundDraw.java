package unnamed;

/** Draws the focus background: the colour at alpha in the shape (the stand-in keeps the values). */
public final class FocusBackgroundDraw implements Lambda1 {
    public final float alpha;
    public final q41 shape;
    public final long color;

    public FocusBackgroundDraw(float alpha, q41 shape, long color) {
        this.alpha = alpha;
        this.shape = shape;
        this.color = color;
    }

    @Override
    public Object a(Object drawScope) {
        return au2.a;
    }
}
