package unnamed;

/** Stand-in for the renamed lazy-layout reuse policy: trim the pool (e) and tell reusable items (f). */
public interface ai0 {
    void e(jj2 entries);

    boolean f(Object first, Object second);
}
