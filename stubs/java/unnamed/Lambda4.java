package unnamed;

/** Stand-in for kotlin's Function4 under its short name. */
public interface Lambda4 {
    Object h(Object p1, Object p2, Object p3, Object p4);
}
