package unnamed;

/** Stand-in for the default TextStyle holder. */
public final class go2 {
    public static final fo2 a = new fo2();
}
