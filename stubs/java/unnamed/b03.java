package unnamed;

/** Stand-in for the renamed WindowInsetsCompat.BuilderImpl36. */
public final class b03 extends xz2 {
    public b03(InsetsSet insets) {
        super(insets);
    }
}
