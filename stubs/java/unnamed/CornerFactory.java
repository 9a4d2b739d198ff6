package unnamed;

/** Stand-in for RoundedCornerShape(dp). */
public final class CornerFactory {
    private CornerFactory() {
    }

    /**
     * A tagged ButtonStyle here, not a Shape.
     */
    public static ButtonStyle rounded(float radius) {
        return new ButtonStyle("rounded", radius);
    }
}
