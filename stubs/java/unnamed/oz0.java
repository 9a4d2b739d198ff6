package unnamed;

/** Stand-in for a renamed marker interface of ValueSupplier. */
public interface oz0 {
}
