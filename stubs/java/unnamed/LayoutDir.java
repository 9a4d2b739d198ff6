package unnamed;

/** Stand-in for the renamed LayoutDirection. */
public enum LayoutDir {
    Ltr, Rtl
}
