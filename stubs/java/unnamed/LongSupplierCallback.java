package unnamed;

/** Stand-in for the renamed callback a LongSupplierBase keeps. */
public interface LongSupplierCallback {
}
