package unnamed;

import java.util.ArrayList;

/** Stand-in for a renamed ArrayList with its initial capacity. */
public final class ListBuffer extends ArrayList<Object> {
    public ListBuffer(int capacity) {
        super(capacity);
    }
}
