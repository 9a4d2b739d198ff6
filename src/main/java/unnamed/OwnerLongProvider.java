package unnamed;

public final class OwnerLongProvider extends LongSupplierBase
{
    public final StateHolder owner;

    public OwnerLongProvider(StateHolder owner, Continuation3 onChecked2)
    {
        super(onChecked2);
        this.owner = owner;
    }

    @Override
    public final long getValue()
    {
        return this.owner.currentValue;
    }
}
