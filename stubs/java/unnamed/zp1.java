package unnamed;

/** Stand-in for MutableIntState under its short name: {@code g()} is its int value. */
public interface zp1 {
    int getIntValue();

    default int g() {
        return getIntValue();
    }
}
