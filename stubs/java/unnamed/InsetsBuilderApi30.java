package unnamed;

/** Stand-in for the renamed WindowInsetsCompat.BuilderImpl30. */
public class InsetsBuilderApi30 extends StatusReporter {
    public InsetsBuilderApi30(InsetsSet insets) {
        super(insets);
    }
}
