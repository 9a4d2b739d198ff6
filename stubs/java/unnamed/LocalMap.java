package unnamed;

import java.util.HashMap;

/** Stand-in for the composition's locals map under the names the files read it by (lr1, LayoutNode). */
public final class LocalMap implements lr1, LayoutNode {
    private final HashMap<CompositionLocal, Object> values = new HashMap<>();

    public void put(CompositionLocal local, Object value) {
        values.put(local, value);
    }

    public Object get(CompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue;
    }
}
