package unnamed;

/** Stand-in for the renamed WindowInsetsCompat.BuilderImpl29. */
public final class wz2 extends BaseReporter {
    public wz2(InsetsSet insets) {
        super(insets);
    }
}
