package unnamed;

/** Stand-in for the vector default alpha holder. */
public final class VectorAlphaDefaults {
    public static final int a = 3;
}
