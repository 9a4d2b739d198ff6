package unnamed;

public final class OwnerLongProvider extends LongSupplierBase
{
    public final StateHolder owner;

    public OwnerLongProvider(StateHolder owner, LongSupplierCallback onChecked2)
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
