package unnamed;

/** Stand-in for PaddingValues(start, top, end) of a padding element. */
public final class ElementPadding {
    public final float start;
    public final float top;
    public final float end;

    public ElementPadding(float start, float top, float end) {
        this.start = start;
        this.top = top;
        this.end = end;
    }
}
