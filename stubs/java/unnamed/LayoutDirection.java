package unnamed;

/** Stand-in for LayoutDirection. */
public enum LayoutDirection {
    Ltr, Rtl
}
