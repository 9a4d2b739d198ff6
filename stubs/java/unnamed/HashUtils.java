package unnamed;

import java.util.Arrays;

/** Stand-in for renamed hash helpers: combine. */

public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int... values) {
        return Arrays.hashCode(values);
    }
}
