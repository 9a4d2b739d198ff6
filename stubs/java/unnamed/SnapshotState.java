package unnamed;

import java.util.Objects;

/** The Compose stand-in's state: a write of a new value recomposes from the root. */
public final class SnapshotState implements ri1 {
    private volatile Object value;

    public SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) return;
        this.value = value;
        Composition.invalidateAll();
    }

    /** rememberUpdatedState's write during composition: the newest value for effects, no recomposition. */
    void update(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
