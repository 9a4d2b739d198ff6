package unnamed;

/** Stand-in for the renamed WindowInsetsCompat.BuilderImpl34. */
public final class zz2 extends xz2 {
    public zz2(InsetsSet insets) {
        super(insets);
    }
}
