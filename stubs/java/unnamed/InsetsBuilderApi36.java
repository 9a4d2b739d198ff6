package unnamed;

/** Stand-in for the renamed WindowInsetsCompat.BuilderImpl36. */
public final class InsetsBuilderApi36 extends InsetsBuilderApi30 {
    public InsetsBuilderApi36(InsetsSet insets) {
        super(insets);
    }
}
