package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The one modifier implementation of the Compose stand-in: a list of elements that keep their handlers. */
public final class ModifierChain implements sd1, EmptyModifier, ModifierCompanion {
    public static final ModifierChain EMPTY = new ModifierChain(Collections.emptyList());
    private final List<Object> elements;

    private ModifierChain(List<Object> elements) {
        this.elements = elements;
    }

    @Override
    public List<Object> elements() {
        return elements;
    }

    /**
     * Compose's Modifier.then wraps the two modifiers in a CombinedModifier, but this copies both
     * element lists into one flat list.
     */
    public static ModifierChain concat(vd1 first, vd1 second) {
        if (second == null || second.elements().isEmpty()) return of(first);
        if (first == null || first.elements().isEmpty()) return of(second);
        ArrayList<Object> all = new ArrayList<>(first.elements());
        all.addAll(second.elements());
        return new ModifierChain(all);
    }

    /** {@code modifier} followed by one more element. */
    public static ModifierChain with(vd1 modifier, Object element) {
        ArrayList<Object> all = new ArrayList<>(modifier == null ? List.of() : modifier.elements());
        all.add(element);
        return new ModifierChain(all);
    }

    public static ModifierChain of(vd1 modifier) {
        return modifier instanceof ModifierChain ? (ModifierChain) modifier
                : modifier == null ? EMPTY : new ModifierChain(modifier.elements());
    }

    @Override
    public String toString() {
        return "Modifier" + elements;
    }
}
