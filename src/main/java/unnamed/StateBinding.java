package unnamed;

/** Binds a home row (kind 0 the compact list, 1-3 the rows) to the screen's state: invoked for an item, it marks its row. */
public final class StateBinding implements ContentLambda, JobBody {
    public final MutableIntState row;
    public final byte kind;

    public StateBinding(MutableIntState row, byte kind) {
        this.row = row;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        row.setIntValue(kind);
        return au2.a;
    }
}
