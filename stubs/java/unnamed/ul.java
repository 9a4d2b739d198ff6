package unnamed;

/** Stand-in for BoxWithConstraintsScope under its short name: a() is maxWidth in dp. */
public class ul {
    public final float maxWidth;

    public ul(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    public float a() {
        return maxWidth;
    }
}
