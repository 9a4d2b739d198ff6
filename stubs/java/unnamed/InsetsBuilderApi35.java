package unnamed;

/** Stand-in for the renamed WindowInsetsCompat.BuilderImpl35. */
public final class InsetsBuilderApi35 extends InsetsBuilderApi30 {
    public InsetsBuilderApi35(InsetsSet insets) {
        super(insets);
    }
}
