package unnamed;

/** Stand-in for WindowInsets (the safe drawing insets a view owner holds). */
public final class InsetsValue {
}
