// Stand-in for the renamed kotlin.collections.EmptyList: g = emptyList().
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ac0 {
    public static final List g = CollectionsKt.emptyList();

    private ac0() {
    }
}
