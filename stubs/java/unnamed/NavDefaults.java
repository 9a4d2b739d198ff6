package unnamed;

/** Stand-in for the TV button defaults as the navigation items call them. */
public final class NavDefaults {
    public static final ShapeSet defaultShapes = new ButtonStyle("shapes");

    private NavDefaults() {
    }

    public static CornerCornerShape shape(Object shape, int mask) {
        return new ButtonStyle("shape", shape);
    }

    public static ElevationValue scale(float scale, float focusedScale, int mask) {
        return new ButtonStyle("scale", scale, focusedScale);
    }

    public static ItemColors colors(long container, long content, long focusedContainer, long focusedContent,
                                    long pressedContainer, long pressedContent, long disabledContainer,
                                    long disabledContent, Composer composer, int changed) {
        // The pressed and disabled colours are ignored here, unlike the library's colours call,
        // which uses them for those states.
        return new ButtonStyle("colors", container, content, focusedContainer, focusedContent);
    }

    public static BorderSet border(Object border, Object focusedBorder, Composer composer, int mask) {
        return new ButtonStyle("border", border, focusedBorder);
    }
}
