package unnamed;

/** Stand-in for a snapshot StateObject: its records, how concurrent writes merge, its policy. */
public interface StateObject {
    StateRecord getState();

    StateRecord merge(StateRecord previous, StateRecord current, StateRecord applied);

    void assign(StateRecord record);

    StateRecordPolicy policy();
}
