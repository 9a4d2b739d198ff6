package unnamed;

/** Stand-in for RoundedCornerShape(dp) under its short name. */
public final class RoundedCornerShapes {
    private RoundedCornerShapes() {
    }

    public static ButtonStyle a(float radius) {
        return CornerFactory.rounded(radius);
    }
}
