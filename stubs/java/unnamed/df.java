package unnamed;

/** Stand-in for the renamed AudioOffloadSupport (d = unsupported). */
public final class df {
    public static final df d = new df(false, false, false);
    public final boolean supported;
    public final boolean gapless;
    public final boolean speedChange;

    /**
     * Unlike Media3's builder, accepts extras without format support.
     */
    public df(boolean supported, boolean gapless, boolean speedChange) {
        this.supported = supported;
        this.gapless = gapless;
        this.speedChange = speedChange;
    }
}
