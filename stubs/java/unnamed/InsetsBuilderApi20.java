package unnamed;

/** Stand-in for the renamed WindowInsetsCompat.BuilderImpl20. */
public final class InsetsBuilderApi20 extends InsetsBuilderImpl {
    public InsetsBuilderApi20(InsetsSet insets) {
        super(insets);
    }
}
