package unnamed;

/** Stand-in for the Spacer composable under a readable holder (see fy0). */
public final class SpacerUtils {
    private SpacerUtils() {
    }

    public static void spacer(Composer composer, vd1 modifier) {
        fy0.b(composer, modifier);
    }
}
