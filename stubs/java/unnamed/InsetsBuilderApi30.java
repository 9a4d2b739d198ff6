package unnamed;

/** Stand-in for the renamed WindowInsetsCompat.BuilderImpl30. */
public class InsetsBuilderApi30 extends InsetsBuilderApi30Base {
    public InsetsBuilderApi30(InsetsSet insets) {
        super(insets);
    }
}
