package unnamed;

/** Stand-in for PaddingValues under a readable name. */
public class ContentPadding extends kp1 {
    public ContentPadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
