package unnamed;

/** Stand-in for the renamed LayoutDirection. */
public enum l01 {
    Ltr, Rtl
}
