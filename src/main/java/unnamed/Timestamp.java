package unnamed;

/** A point in time in milliseconds, as a download callback receives it. */
public final class Timestamp {
    public final long value;

    public Timestamp(long value) {
        this.value = value;
    }
}
