package unnamed;

/** Stand-in for kotlin's Function0 under its short name. */
public interface vl0 {
    Object b();
}
