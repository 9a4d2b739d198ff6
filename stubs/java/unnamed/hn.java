package unnamed;

/** Stand-in for the TV button defaults under their short names: a, colours (b), scale (c), shape (d). */
public final class hn {
    public static final ButtonDefaultsType a = new ButtonStyle("defaults");

    private hn() {
    }

    public static ButtonColors b(long container, long content, long focusedContainer, long focusedContent, long pressedContainer,
                       long pressedContent, long disabledContainer, long disabledContent, Composer composer, int mask) {
        return new ButtonStyle("colors", container, content, focusedContainer, focusedContent);
    }

    public static ButtonScale c(float scale, float focusedScale, int mask) {
        return new ButtonStyle("scale", scale, focusedScale);
    }

    public static ButtonShape d(Object shape, int mask) {
        return new ButtonStyle("shape", shape);
    }
}
