package unnamed;

/** Stand-in for kotlin's Function0 under its short name. */
public interface Lambda0 {
    Object b();
}
