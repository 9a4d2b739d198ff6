package unnamed;

/** Stand-in for inlined helpers: the key-hash and init steps of an emitted node, string templates. */
public final class InlineHelpers {
    public static void applyKeyHash(int hash, Composer composer, Object hashKey, Composer initComposer, Object initKey) {
        NodeSetup.applyHash(hash, composer, hashKey, initComposer, initKey);
    }

    public static String concatCounts(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }
}
