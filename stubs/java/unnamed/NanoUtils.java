package unnamed;

/** Stand-in for a renamed grab-bag: BorderStroke (stroke), materialize. */
public final class NanoUtils {
    private NanoUtils() {
    }

    public static ButtonStyle stroke(float width, long color) {
        return new ButtonStyle("stroke", width, color);
    }

    public static Modifier1 materialize(Composer composer, vd1 modifier) {
        return ModifierChain.of(modifier);
    }
}
