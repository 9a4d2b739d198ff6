package unnamed;

import java.util.Objects;

/** Stand-in for a snapshot state with its mutation policy: a write that the policy calls new recomposes. */
public final class Callback implements ri1 {
    private Object value;
    private final Object policy;

    public Callback(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        boolean same = policy != StatePolicies.NEVER_EQUAL && Objects.equals(this.value, value);
        this.value = value;
        if (!same) Composition.invalidateAll();
    }
}
