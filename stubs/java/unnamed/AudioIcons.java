package unnamed;

/** Stand-in for a cached icon (Filled.Audiotrack). */
public final class AudioIcons {
    public static Icon audioTrack() {
        return new IconBuilder("Filled.Audiotrack", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
    }
}
