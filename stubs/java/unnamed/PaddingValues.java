package unnamed;

/** Stand-in for PaddingValues under another readable name. */
public class PaddingValues extends kp1 {
    public PaddingValues(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
