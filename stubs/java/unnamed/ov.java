package unnamed;

/** Stand-in for a chip's colours (short name): a container colour only. */
public final class ov {
    public final long container;

    public ov(long container) {
        this.container = container;
    }
}
