/*
 * Paints through a PainterDrawer, passing it this painter's alpha and color filter and mirroring
 * the drawing horizontally in right-to-left layouts when flipOnRtlState holds true; the intrinsic
 * size is read from sizeState.
 */
package unnamed;

public final class AsyncPainter extends Painter {
    public final PainterDrawer drawer;
    public ColorFilter colorFilter;
    public final Callback sizeState;
    public float alpha;
    public final Callback painterState;
    public final Callback flipOnRtlState;

    @Override
    public final boolean applyAlpha(float alpha) {
        // Returning true reports alpha as handled here; the value reaches the drawer on the next
        // onDraw.
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() { return ((ResourceHolder) sizeState.getValue()).value; }

    @Override
    public final void onDraw(DrawScope scope) {
        ColorFilter colorFilter = this.colorFilter;
        // A filter set through applyColorFilter wins; only when it is null does the drawer's own
        // filter state apply.
        if (colorFilter == null)
            colorFilter = (ColorFilter) drawer.colorFilterState.getValue();
        Boolean mirror = (Boolean) flipOnRtlState.getValue();
        if (mirror && scope.getLayoutDirection() == LayoutDirection.Rtl) {
            long center = scope.getCenter();
            DrawContext context = scope.getDrawContext();
            long size = context.getSize();
            context.getCanvas().save();
            try {
                ((ScopedDrawTransform) context.transform).scale(-1.0F, 1.0F, center);
                this.drawer.draw(scope, this.alpha, colorFilter);
            } finally {
                context.getCanvas().restore();
                context.setSize(size);
            }
        } else
            this.drawer.draw(scope, this.alpha, colorFilter);
        // Чтение состояния подписывает отрисовку на его изменения.
        this.painterState.getValue();
    }

    public AsyncPainter(Owner owner) {
        this.drawer = new PainterDrawer(owner);
        this.sizeState = Numbers.mutableStateOf(new ResourceHolder(0L));
        this.alpha = 1.0F;
        this.flipOnRtlState = Numbers.mutableStateOf(Boolean.FALSE);
        this.drawer.onChange = new Redraw(this, (byte) 14);
        this.painterState = new Callback(Unit.INSTANCE, StatePolicies.NEVER_EQUAL);
    }
}
