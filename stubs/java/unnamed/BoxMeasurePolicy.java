package unnamed;

/** Stand-in for the box measure policy. */
public final class BoxMeasurePolicy {
    private BoxMeasurePolicy() {
    }

    public static LayoutPolicy c(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy("Box");
    }
}
