package unnamed;

/** Stand-in for the renamed lazy-layout reuse policy: trim the pool (e) and tell reusable items (f). */
public interface ItemReusePolicy {
    void e(ReusableSlotSet entries);

    boolean f(Object first, Object second);
}
