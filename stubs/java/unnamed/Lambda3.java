package unnamed;

/** Stand-in for kotlin's Function3 under its short name. */
public interface Lambda3 {
    Object d(Object p1, Object p2, Object p3);
}
