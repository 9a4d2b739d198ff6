package unnamed;

/** Stand-in for the row measure policy under its readable holder. */
public final class RowLayout {
    private RowLayout() {
    }

    public static LayoutPolicy measure(Object arrangement, Object alignment, Composer composer, int changed) {
        return new LayoutPolicy("Row");
    }
}
