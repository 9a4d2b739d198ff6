package unnamed;

/** Stand-in for the renamed WindowInsetsCompat.BuilderImpl30. */
public class xz2 extends InsetsBuilderApi30Base {
    public xz2(InsetsSet insets) {
        super(insets);
    }
}
