package unnamed;

/** Stand-in for the renamed Format a track output is given. */
public class TrackFormat {
}
