package unnamed;

/** Stand-in for the keyboard keys' surface defaults. */
public final class KeyDefaults {
    public static final ShapeTokens shapes = new ButtonStyle("shapes");

    private KeyDefaults() {
    }

    public static ElevationSpec elevation(Object shape, int mask) {
        return new ButtonStyle("shape", shape);
    }

    public static BorderSpec border(float scale, float focusedScale, int mask) {
        return new ButtonStyle("scale", scale, focusedScale);
    }

    public static ButtonStyle colors(long container, long content, long focusedContainer, long focusedContent, long pressedContainer,
                                     long pressedContent, long disabledContainer, long disabledContent, Composer composer, int mask) {
        // Keeps only container and focusedContainer; the library's colors keeps all eight.
        return new ButtonStyle("colors", container, focusedContainer);
    }
}
