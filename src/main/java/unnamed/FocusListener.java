package unnamed;

/** Applies the animated focus scale to a graphics layer (the stand-in reads the scale only). */
public final class FocusListener implements Lambda1 {
    public final ComposeState scale;
    public final byte kind;

    public FocusListener(ComposeState scale, byte kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object a(Object layer) {
        scale.getValue();
        return au2.a;
    }
}
