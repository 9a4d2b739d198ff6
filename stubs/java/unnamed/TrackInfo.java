package unnamed;

/** Stand-in for the renamed track info that MediaSettings keeps. */
public class TrackInfo {
}
