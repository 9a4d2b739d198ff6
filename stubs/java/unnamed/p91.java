// Stand-in for renamed kotlin.collections map calls: B = toMap of a list of pairs (later pairs win), x = getValue.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class p91 {
    private p91() {
    }

    public static Map B(Iterable pairs) {
        Map map = new LinkedHashMap();
        for (Object pair : pairs) map.put(((pp1) pair).g, ((pp1) pair).h);
        return map;
    }

    public static Object x(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
