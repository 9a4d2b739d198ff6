package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The Compose stand-in's focus: the focused requester's node is the one whose modifier holds it; key
 * events go to that node's key handlers, then to its ancestors'.
 */
public final class Focus {
    private static Object current;

    private Focus() {
    }

    public static boolean request(Object requester) {
        if (current != requester) {
            current = requester;
            Composition.invalidateAll();
        }
        return true;
    }

    public static boolean isFocused(Object requester) {
        return requester != null && requester == current;
    }
}
