package unnamed;

/** Stand-in for a chip's colours (short name): a container colour only. */
public final class ChipColors {
    public final long container;

    public ChipColors(long container) {
        this.container = container;
    }
}
