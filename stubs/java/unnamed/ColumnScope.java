package unnamed;

/** Stand-in for Compose's ColumnScope under its readable name: the receiver a column's content gets. */
public interface ColumnScope {
}
