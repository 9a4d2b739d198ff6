package unnamed;

/** Stand-in for kotlin's Function1 under its short name. */
public interface xl0 {
    Object a(Object p1);
}
