package unnamed;

/** Stand-in for a cached icon (Filled.HighQuality). */
public final class QualityIcons {
    public static Icon qualityIcon() {
        return new IconBuilder("Filled.HighQuality", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
    }
}
