package unnamed;

/** Stand-in for the theme's extra colours: the focus background. */
public final class ExtendedColors {
    public long getFocusBackground() {
        return 0x33FFFFFFL;
    }
}
