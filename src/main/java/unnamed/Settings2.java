package unnamed;

/** Device facts read at the start: whether UHD playback stutters and whether the display shows HDR. */
public final class Settings2 {
    public static boolean uhdStutters;
    public static boolean hdrSupported;

    private Settings2() {
    }
}
