package unnamed;

/** Stand-in for MutableIntState under its short name: {@code g()} is its int value. */
public interface IntValueState {
    int getIntValue();

    default int g() {
        return getIntValue();
    }
}
