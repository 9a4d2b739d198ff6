package unnamed;

/** Stand-in for SolidColor (the fill brush of a vector path) under the name one file uses. */
public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
