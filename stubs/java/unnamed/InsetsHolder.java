package unnamed;

/** Stand-in for the renamed holder of one end of an insets animation. */
public class InsetsHolder {
}
