package unnamed;

/** Stand-in for ColorFilter under its short name. */
public class ColorFilterBase {
}
