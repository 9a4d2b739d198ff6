package unnamed;

/** Stand-in for the vector default alpha holder. */
public final class lv2 {
    public static final int a = 3;
}
