package unnamed;

/** Stand-in for the renamed WindowInsetsCompat.BuilderImpl29. */
public final class InsetsBuilderApi29 extends InsetsBuilderApi29Base {
    public InsetsBuilderApi29(InsetsSet insets) {
        super(insets);
    }
}
