package unnamed;

/** Stand-in for a renamed marker interface: ValueSupplier's, and kotlin's KProperty (a delegated property's descriptor). */
public interface oz0 {
}
