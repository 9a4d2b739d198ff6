package unnamed;

/** Stand-in for kotlin's KProperty under its obfuscated name (a delegated property's descriptor). */
public interface oz0 {
}
