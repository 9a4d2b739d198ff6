/*
 * Keeps chart entries in an IndexedList keyed by index; add wraps a value in a default-mode
 * ChartEntry, stores it and returns it.
 */
package unnamed;

public final class EntryTable {
    public final IndexedList entries;
    public short capacity = 300;

    public EntryTable() {
        this.entries = new IndexedList();
    }

    public final ChartEntry add(Float value, int index) {
        ChartEntry chartEntry = new ChartEntry(value, EntryModes.DEFAULT);
        this.entries.put(index, chartEntry);
        return chartEntry;
    }
}
