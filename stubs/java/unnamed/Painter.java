package unnamed;

/** Stand-in for Compose's Painter: alpha and colour filter it takes, its intrinsic size, its drawing. */
public abstract class Painter extends PainterBase {
    public abstract boolean applyAlpha(float alpha);

    public abstract boolean applyColorFilter(ColorFilter colorFilter);

    public abstract long getIntrinsicSize();

    public abstract void onDraw(DrawScope scope);

    @Override
    public long h() {
        return getIntrinsicSize();
    }
}
