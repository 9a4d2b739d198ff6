package unnamed;

/** Stand-in for the renamed WindowInsetsCompat.BuilderImpl34. */
public final class InsetsBuilderApi34 extends InsetsBuilderApi30 {
    public InsetsBuilderApi34(InsetsSet insets) {
        super(insets);
    }
}
