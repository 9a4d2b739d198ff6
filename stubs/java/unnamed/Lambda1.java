package unnamed;

/** Stand-in for kotlin's Function1 under its short name. */
public interface Lambda1 {
    Object a(Object p1);
}
