package unnamed;

import java.util.Map;

/** Stand-in for kotlin's Map.getValue under a readable holder. */
public final class MapUtil {
    private MapUtil() {
    }

    public static Object getValue(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
