package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the renamed immutable string-keyed configuration (b is the empty one). */

public final class ws {
    public static final ws b = new ws(new HashMap());
    public final Map a;

    public ws(Map values) {
        this.a = values;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ws && a.equals(((ws) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
