package unnamed;

/** Stand-in for the vector defaults: the default fill type. */
public final class DefaultColors {
    public static final int defaultValue = 0;

    private DefaultColors() {
    }
}
