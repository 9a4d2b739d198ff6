// Stand-in for the renamed kotlin.collections.EmptyMap: g = emptyMap().
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMaps {
    public static final Map g = MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
