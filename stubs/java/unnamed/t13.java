package unnamed;

/** Stand-in for the zIndex element. */
public final class t13 extends ModifierElement {
    public final float zIndex;

    public t13(float zIndex) {
        this.zIndex = zIndex;
    }
}
