package unnamed;

/** Stand-in for the renamed ClippingConfiguration.Builder (and the clipping settings: its duration, Long.MIN_VALUE to the end). */
public final class PeriodSource {
    public long durationUs = Long.MIN_VALUE;
}
