package unnamed;

/** Stand-in for the Spacer composable (b): an empty Spacer node with its modifier. */
public final class SpacerComposable {
    private SpacerComposable() {
    }

    public static void b(Composer composer, vd1 modifier) {
        composer.emit("Spacer", modifier, null);
        composer.endNode();
    }
}
