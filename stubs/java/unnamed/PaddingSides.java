package unnamed;

/** Stand-in for PaddingValues (start, top, end, bottom). */
public class PaddingSides {
    /**
     * Plain fields here, unlike Compose's PaddingValues, an interface that computes start and end
     * padding for a layout direction.
     */
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingSides(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
