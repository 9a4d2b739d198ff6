package unnamed;

/** Stand-in for RoundedCornerShape(dp) under its short name. */
public final class t62 {
    private t62() {
    }

    public static ButtonStyle a(float radius) {
        return CornerFactory.rounded(radius);
    }
}
