package unnamed;

/** Stand-in for the default TextStyle holder. */
public final class DefaultTextStyle {
    public static final TextStyle a = new TextStyle();
}
