package unnamed;

/** Stand-in for the text styles (FontWeight) one file names: regular and emphasized. */
public final class FontStyles {
    public static final FontStyles REGULAR = new FontStyles();
    public static final FontStyles EMPHASIZED = new FontStyles();
}
