package unnamed;

/** Stand-in for a renamed holder of a cached icon. */
public final class Gateway {
    public static VectorIcon keyboardArrowUp;
}
