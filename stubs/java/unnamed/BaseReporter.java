package unnamed;

/** Stand-in for the renamed WindowInsetsCompat.BuilderImpl29. */
public abstract class BaseReporter extends InsetsBuilderImpl {
    public BaseReporter() {
    }

    public BaseReporter(InsetsSet insets) {
        super(insets);
    }
}
