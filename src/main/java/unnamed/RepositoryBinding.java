package unnamed;

/** Hands an item of a home row (kind 14-17) to the screen's holder. */
public final class RepositoryBinding implements JobBody {
    public final RowSelectionHolder holder;
    public final byte kind;

    public RepositoryBinding(RowSelectionHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        holder.select(kind, item);
        return au2.a;
    }
}
