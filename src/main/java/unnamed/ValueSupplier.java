package unnamed;

/**
 * Exposes one value through get(), on top of what oz0 and Lambda0 require.
 */
public interface ValueSupplier extends oz0, Lambda0 {
   Object get();
}
