package unnamed;

/**
 * Stand-in for the image loader's drawing of the current painter: the stand-in loads no images, so it
 * keeps the colour filter state and draws nothing.
 */
public final class PainterDrawer {
    public final Owner owner;
    public final Callback colorFilterState = Numbers.mutableStateOf(null);
    public Object onChange;

    public PainterDrawer(Owner owner) {
        this.owner = owner;
    }

    public void draw(DrawScope scope, float alpha, ColorFilter colorFilter) {
    }
}
