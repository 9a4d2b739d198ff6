package unnamed;

/** Stand-in for renamed Preconditions: checkState, checkPositionIndex, checkElementIndex. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void q(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * For a size below 0 and an index of 0 or more, Guava throws IllegalArgumentException, not the
     * IndexOutOfBoundsException thrown here.
     */
    public static int n(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in 0.." + size);
        }
        return index;
    }

    public static int k(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }
}
