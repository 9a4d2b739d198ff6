package unnamed;

/** Asks the painter to draw again: a write its draw reads. */
public final class Redraw implements Lambda0 {
    public final AsyncPainter painter;
    public final byte kind;

    public Redraw(AsyncPainter painter, byte kind) {
        this.painter = painter;
        this.kind = kind;
    }

    @Override
    public Object b() {
        painter.painterState.setValue(Unit.INSTANCE);
        return au2.a;
    }
}
