package unnamed;

/** Stand-in for a MeasurePolicy type under the name one file uses (see LayoutPolicy). */
public interface ColumnMeasurePolicy {
}
