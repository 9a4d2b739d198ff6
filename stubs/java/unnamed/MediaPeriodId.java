package unnamed;

/** Stand-in for the renamed MediaSource.MediaPeriodId. */
public class MediaPeriodId {
}
