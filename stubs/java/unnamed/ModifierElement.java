package unnamed;

import java.util.List;

/** One element of a modifier chain; the subclasses carry what the element does or handles. */
public abstract class ModifierElement implements Modifier1 {
    @Override
    public List<Object> elements() {
        return List.of(this);
    }
}
