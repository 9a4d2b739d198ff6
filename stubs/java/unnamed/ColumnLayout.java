package unnamed;

/** Stand-in for the column measure policy under another readable holder (see Layout). */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static LayoutPolicy arrange(Object arrangement, Object alignment, Composer composer, int changed) {
        return Layout.measure(arrangement, alignment, composer, changed);
    }
}
