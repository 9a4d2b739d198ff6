package unnamed;

/** Stand-in for the renamed WindowInsetsCompat.BuilderImpl31. */
public final class InsetsBuilderApi31 extends InsetsBuilderApi30 {
    public InsetsBuilderApi31(InsetsSet insets) {
        super(insets);
    }
}
