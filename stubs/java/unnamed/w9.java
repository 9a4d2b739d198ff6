package unnamed;

/** Stand-in for the renamed collector wrapper a MediaResourceHolder flow passes on. */
public final class w9 implements bi0 {
    public final f32 flag;
    public final bi0 collector;
    public final y12 value;
    public final byte kind;

    public w9(f32 flag, bi0 collector, y12 value, byte kind) {
        this.flag = flag;
        this.collector = collector;
        this.value = value;
        this.kind = kind;
    }
}
