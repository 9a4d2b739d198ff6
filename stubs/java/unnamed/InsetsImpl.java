package unnamed;

/** Stand-in for the renamed WindowInsetsCompat.Impl: no insets, nothing consumed. */
public class InsetsImpl {
    public final InsetsSet owner;

    public InsetsImpl(InsetsSet owner) {
        this.owner = owner;
    }

    /** getInsets of the types in the mask. */
    public InsetValues i(int typeMask) {
        return InsetValues.NONE;
    }

    public InsetsSet consumeStableInsets() {
        return owner;
    }

    public InsetsSet consumeSystemWindowInsets() {
        return owner;
    }

    public InsetValues getStableInsets() {
        return InsetValues.NONE;
    }

    public boolean isConsumed() {
        return false;
    }

    public void setStableInsets(InsetValues insets) {
    }
}
