package unnamed;

/** Stand-in for RoundedCornerShape(dp) under another holder name. */
public final class Radii {
    private Radii() {
    }

    public static ButtonStyle of(float radius) {
        return CornerFactory.rounded(radius);
    }
}
