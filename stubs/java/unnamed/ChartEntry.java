package unnamed;

/** Stand-in for the renamed KeyframesSpec.KeyframeEntity: a value and its easing. */
public final class ChartEntry {
    public final Object value;
    public final EntryModes easing;

    public ChartEntry(Object value, EntryModes easing) {
        this.value = value;
        this.easing = easing;
    }
}
