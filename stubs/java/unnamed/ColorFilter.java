package unnamed;

/** Stand-in for ColorFilter: the colour it tints with. */
public class ColorFilter extends ColorFilterBase {
    public final long color;

    public ColorFilter(long color) {
        this.color = color;
    }
}
