package unnamed;

/** Stand-in for SolidColor, a brush of one colour. */
public class ColorBrush {
    public final long color;

    public ColorBrush(long color) {
        this.color = color;
    }
}
