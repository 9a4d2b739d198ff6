package unnamed;

/** Stand-in for the renamed collector wrapper a MediaResourceHolder flow passes on. */
public final class CollectorWrapper implements CollectorSink {
    public final BooleanRef flag;
    public final CollectorSink collector;
    public final CollectorValue value;
    public final byte kind;

    public CollectorWrapper(BooleanRef flag, CollectorSink collector, CollectorValue value, byte kind) {
        this.flag = flag;
        this.collector = collector;
        this.value = value;
        this.kind = kind;
    }
}
