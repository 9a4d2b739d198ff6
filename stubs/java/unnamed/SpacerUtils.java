package unnamed;

/** Stand-in for the Spacer composable under a readable holder (see SpacerComposable). */
public final class SpacerUtils {
    private SpacerUtils() {
    }

    public static void spacer(Composer composer, vd1 modifier) {
        SpacerComposable.b(composer, modifier);
    }
}
