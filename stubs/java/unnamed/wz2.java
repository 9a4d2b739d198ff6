package unnamed;

/** Stand-in for the renamed WindowInsetsCompat.BuilderImpl29. */
public final class wz2 extends InsetsBuilderApi29Base {
    public wz2(InsetsSet insets) {
        super(insets);
    }
}
