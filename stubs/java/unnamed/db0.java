package unnamed;

/** Stand-in for PaddingValues(start, top, end) of a padding element. */
public final class db0 {
    public final float start;
    public final float top;
    public final float end;

    public db0(float start, float top, float end) {
        this.start = start;
        this.top = top;
        this.end = end;
    }
}
