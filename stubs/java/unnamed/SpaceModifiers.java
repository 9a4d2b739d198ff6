package unnamed;

/** Stand-in for the Spacer composable; a holder of a cached icon (Filled.SkipPrevious). */
public final class SpaceModifiers {
    public static Icon skipPrevious;

    public static void spacer(Composer composer, vd1 modifier) {
        composer.emit("Spacer", modifier, null);
        composer.endNode();
    }
}
