package unnamed;

/** Stand-in for SolidColor, a brush of one colour. */
public class zf2 {
    public final long color;

    public zf2(long color) {
        this.color = color;
    }
}
