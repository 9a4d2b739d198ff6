package unnamed;

/** Stand-in for the renamed WindowInsetsCompat.BuilderImpl31. */
public final class yz2 extends xz2 {
    public yz2(InsetsSet insets) {
        super(insets);
    }
}
