package unnamed;

/**
 * Exposes one value through get(), on top of what oz0 and vl0 require.
 */
public interface ValueSupplier extends oz0, vl0 {
   Object get();
}
