package unnamed;

/** Stand-in for the renamed WindowInsetsCompat.BuilderImpl29. */
public abstract class InsetsBuilderApi29Base extends InsetsBuilderImpl {
    public InsetsBuilderApi29Base() {
    }

    public InsetsBuilderApi29Base(InsetsSet insets) {
        super(insets);
    }
}
