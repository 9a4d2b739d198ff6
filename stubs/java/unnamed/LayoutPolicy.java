package unnamed;

/** A measure policy of the Compose stand-in: it names the layout a node stands for (Column, Row, Box). */
public class LayoutPolicy implements RowMeasurePolicy, ColumnMeasurePolicy, BoxLayoutPolicy, Alignment2, RowPolicy, BoxPolicy, MeasurePolicy, ColumnPolicy, ClipModifiers {
    private final String name;

    public LayoutPolicy(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }
}
