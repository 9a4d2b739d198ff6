package unnamed;

/** Stand-in for the renamed WindowInsetsCompat.BuilderImpl35. */
public final class a03 extends xz2 {
    public a03(InsetsSet insets) {
        super(insets);
    }
}
