package unnamed;

/** Stand-in for the sp unit of text sizes (TextUnit packed in a long). */
public final class IntRangeUtils {
    public static long toSp(int value) {
        return value;
    }
}
