package unnamed;

/** Stand-in for rememberSaveable (A): the value {@code init} gives, kept in its slot (nothing outlives the activity here). */
public final class RememberSaveable {
    private RememberSaveable() {
    }

    public static Object A(Object[] inputs, Object saver, Lambda0 init, Composer composer, int changed) {
        return composer.remember(inputs, init::b);
    }
}
