package unnamed;

/** Stand-in for the renamed Snapshot: its read observer (e). */
public class ObservedSnapshot {
    public xl0 e() {
        return null;
    }
}
