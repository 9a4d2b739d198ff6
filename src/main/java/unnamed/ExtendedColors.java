package unnamed;

/** The app theme's own extra colours: the focus background. */
public final class ExtendedColors {
    public long getFocusBackground() {
        return 0x33FFFFFFL;
    }
}
