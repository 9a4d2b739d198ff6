package unnamed;

/** Stand-in for padding modifiers and composableLambda under readable holder names. */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static Object composableLambda(int key, Object lambda, Composer composer) {
        return lambda;
    }
}
