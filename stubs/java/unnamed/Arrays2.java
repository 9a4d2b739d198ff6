package unnamed;

import java.util.Arrays;
import java.util.List;

/** Stand-in for a renamed grab-bag: listOf/asList, materialize, focusRequester (applyCheck). */
public final class Arrays2 {
    private Arrays2() {
    }

    public static List asList(Object[] values) {
        return Arrays.asList(values);
    }

    public static List listOf(Object[] values) {
        return Arrays.asList(values);
    }

    public static Modifier1 materialize(Composer composer, vd1 modifier) {
        return ModifierChain.of(modifier);
    }

    public static Modifier1 applyCheck(vd1 modifier, mj0 requester) {
        return zs2.t(modifier, requester);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
