package unnamed;

/** Stand-in for Composer.Companion under a readable name: EMPTY is the "empty" marker. */
public final class ComposerDefaults {
    public static final TypeTag EMPTY = EmptyMarker.INSTANCE;
}
