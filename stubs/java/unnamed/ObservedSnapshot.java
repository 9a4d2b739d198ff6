package unnamed;

/** Stand-in for the renamed Snapshot: its read observer (e). */
public class ObservedSnapshot {
    public Lambda1 e() {
        return null;
    }
}
