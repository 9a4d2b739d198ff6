package unnamed;

/** Stand-in for the vector path defaults. */
public final class VectorConstants {
    public static final int fillType = 0;
}
