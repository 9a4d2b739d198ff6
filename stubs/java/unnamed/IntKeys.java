package unnamed;

/** Stand-in for the renamed Util.intToStringMaxRadix (bundle keys). */
public final class IntKeys {
    private IntKeys() {
    }

    public static String key(int value) {
        return Integer.toString(value, Character.MAX_RADIX);
    }
}
