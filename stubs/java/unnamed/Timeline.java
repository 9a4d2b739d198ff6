package unnamed;

/** Stand-in for the renamed Timeline: getWindow (n). */
public abstract class Timeline {
    public abstract PlaybackWindow n(int windowIndex, PlaybackWindow window);
}
