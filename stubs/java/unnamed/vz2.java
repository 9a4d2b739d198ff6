package unnamed;

/** Stand-in for the renamed WindowInsetsCompat.BuilderImpl20. */
public final class vz2 extends c03 {
    public vz2(InsetsSet insets) {
        super(insets);
    }
}
