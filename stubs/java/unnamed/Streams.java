package unnamed;

/** Stand-in for a renamed holder of cached icons. */
public final class Streams {
    public static VectorIcon keyboardArrowRight;
}
