package unnamed;

/** Stand-in for the renamed MediaItem.ClippingProperties. */
public final class PeriodProvider {
    public final PeriodSource source;

    public PeriodProvider(PeriodSource source) {
        this.source = source;
    }
}
