package unnamed;

/** Stand-in for PaddingValues under another readable name. */
public class PaddingValues extends PaddingSides {
    public PaddingValues(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
