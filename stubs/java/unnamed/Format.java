package unnamed;

/** Stand-in for the renamed Format that MediaSettings keeps. */
public class Format {
}
