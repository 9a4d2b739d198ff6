package unnamed;

/** Stand-in for the renamed set of defaults a media item starts from. */
public final class ColorSet {
}
