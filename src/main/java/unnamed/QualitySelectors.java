package unnamed;

/** Stand-in for the selector of a quality level's height (the lambda given to distinctBy). */
public final class QualitySelectors {
    public static final xl0 HEIGHT = level -> ((TrackItem) level).height;
}
