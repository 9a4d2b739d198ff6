package unnamed;

/** Stand-in for kotlin's Function2 under its obfuscated name. */
public interface lm0 {
    Object f(Object p1, Object p2);
}
