package unnamed;

/** Stand-in for the column measure policy under its readable holder. */
public final class Layout {
    private Layout() {
    }

    public static LayoutPolicy measure(Object arrangement, Object alignment, Composer composer, int changed) {
        return new LayoutPolicy("Column");
    }

    public static LayoutPolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return measure(arrangement, alignment, composer, changed);
    }
}
