package unnamed;

/** Stand-in for a packed Size value. */
public final class ResourceHolder {
    public final long value;

    public ResourceHolder(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceHolder && ((ResourceHolder) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
