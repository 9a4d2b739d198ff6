package unnamed;

/** Stand-in for kotlin's Function0 under its obfuscated name. */
public interface vl0 {
    Object b();
}
