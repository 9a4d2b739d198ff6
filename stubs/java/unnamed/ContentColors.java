package unnamed;

/** Stand-in for the theme's CompositionLocal of extra colours. */
public final class ContentColors {
    public static final CompositionLocal local = new CompositionLocal(new ExtendedColors());
}
