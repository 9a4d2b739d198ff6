package unnamed;

/** Stand-in for PaddingValues under a readable name. */
public class ContentPadding extends PaddingSides {
    public ContentPadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
