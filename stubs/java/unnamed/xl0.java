package unnamed;

/** Stand-in for the renamed Function1. */
public interface xl0 {
    Object a(Object value);
}
