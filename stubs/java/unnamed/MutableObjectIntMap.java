package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** Stand-in for the renamed MutableObjectIntMap: clear (a), index of a key (d), values (c), set (g). */

public final class MutableObjectIntMap {
    public Object[] keys = new Object[8];
    public int[] c = new int[8];
    public int size;

    public void a() {
        Arrays.fill(keys, null);
        size = 0;
    }

    /**
     * The lookup scans the first size keys one by one, where the library map probes a hash table.
     */
    public int d(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public void g(int value, Object key) {
        int index = d(key);
        if (index < 0) {
            if (size == keys.length) {
                keys = Arrays.copyOf(keys, size * 2);
                c = Arrays.copyOf(c, size * 2);
            }
            index = size++;
            keys[index] = key;
        }
        c[index] = value;
    }
}
