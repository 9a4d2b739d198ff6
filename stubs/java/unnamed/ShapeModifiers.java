package unnamed;

/** Stand-in for the row measure policy under another readable holder (see RowLayout). */
public final class ShapeModifiers {
    private ShapeModifiers() {
    }

    public static LayoutPolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowLayout.measure(arrangement, alignment, composer, changed);
    }

    public static LayoutPolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }
}
