package unnamed;

/** Stand-in for the zIndex element. */
public final class ZIndexElement extends ModifierElement {
    public final float zIndex;

    public ZIndexElement(float zIndex) {
        this.zIndex = zIndex;
    }
}
