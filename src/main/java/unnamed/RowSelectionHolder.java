package unnamed;

/** What the home screen keeps of the item last chosen in a row (kind 14-17 names the row). */
public interface RowSelectionHolder {
    void select(int kind, Object item);
}
