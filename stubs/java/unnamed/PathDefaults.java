package unnamed;

/** Stand-in for the vector path defaults: the fill type. */
public final class PathDefaults {
    public static final int FILL_TYPE = 0;
}
