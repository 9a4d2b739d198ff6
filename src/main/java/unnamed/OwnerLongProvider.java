/*
 * Long supplier that reads the owner's currentValue on each getValue call and passes the callback
 * to its base class.
 */
package unnamed;

public final class OwnerLongProvider extends LongSupplierBase
{
    public final StateHolder owner;

    public OwnerLongProvider(StateHolder owner, LongSupplierCallback callback)
    {
        super(callback);
        this.owner = owner;
    }

    @Override
    public final long getValue()
    {
        return this.owner.currentValue;
    }
}
