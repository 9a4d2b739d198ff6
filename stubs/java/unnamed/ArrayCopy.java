package unnamed;

/** Stand-in for the renamed ArraysKt.copyInto (long[] form, and the int[] copyInto$default form). */
public final class ArrayCopy {
    private ArrayCopy() {
    }

    public static long[] Z(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** Mask bits 2, 4 and 8 take the default offset, start and end (0, 0 and the source size). */
    public static int[] a0(int destinationOffset, int startIndex, int mask, int[] source, int[] destination) {
        if ((mask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        System.arraycopy(source, startIndex, destination, destinationOffset, source.length - startIndex);
        return destination;
    }
}
