package unnamed;

/** Stand-in for a renamed grab-bag: composableLambda (M), PaddingValues (f), tween (X), padding(horizontal, vertical) (G). */
public class tx0 {
    @SuppressWarnings("unchecked")
    public static <T> T M(int key, Object lambda, Composer composer) {
        // Returns the lambda unwrapped, ignoring key and composer, where Compose wraps it.
        return (T) lambda;
    }

    public static Modifier1 G(vd1 modifier, float horizontal, float vertical, int mask) {
        return ModifierChain.with(modifier, new LayoutModifier("padding", horizontal, vertical));
    }

    public static PaddingSides f(float horizontal, float vertical, int mask) {
        return new PaddingSides(horizontal, vertical, horizontal, vertical);
    }

    public static Object X(int durationMillis, Object easing, int mask) {
        return new ButtonStyle("tween", durationMillis);
    }
}
