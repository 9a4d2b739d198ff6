package unnamed;

/** The app's own selector of a quality level's height (the lambda the player gives to distinctBy). */
public final class QualitySelectors {
    public static final Lambda1 HEIGHT = level -> ((TrackItem) level).height;
}
