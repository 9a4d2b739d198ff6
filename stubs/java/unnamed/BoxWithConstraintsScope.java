package unnamed;

/** Stand-in for BoxWithConstraintsScope under its short name: a() is maxWidth in dp. */
public class BoxWithConstraintsScope {
    public final float maxWidth;

    public BoxWithConstraintsScope(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    public float a() {
        return maxWidth;
    }
}
