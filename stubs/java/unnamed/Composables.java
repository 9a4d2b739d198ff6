package unnamed;

/** Calls a composable lambda of any of the function shapes the files implement. */
public final class Composables {
    private Composables() {
    }

    public static Object invoke(Object content, Composer composer, int changed) {
        if (content instanceof Lambda2) return ((Lambda2) content).f(composer, changed);
        if (content instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2) content).invoke(composer, changed);
        }
        throw new IllegalArgumentException("not a composable: " + content);
    }

    /** Calls a composable lambda that takes a scope first (Function3 shapes). */
    public static Object invoke(Object content, Object scope, Composer composer, int changed) {
        if (content instanceof Lambda3) return ((Lambda3) content).d(scope, composer, changed);
        if (content instanceof kotlin.jvm.functions.Function3) {
            return ((kotlin.jvm.functions.Function3) content).invoke(scope, composer, changed);
        }
        throw new IllegalArgumentException("not a composable: " + content);
    }
}
