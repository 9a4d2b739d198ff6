/*
 * insert appends a key, takes a handle from a free chain kept in refs, sifts the key up and
 * returns the handle. keys and slots run in parallel by heap position, slots naming each
 * position's handle, while refs maps a used handle to its position and a free one to the next free
 * handle.
 */
package unnamed;

// Min-heap of long keys whose entries are addressed by stable handles
public final class IndexedHeap {
    public long[] keys = new long[8];
    public int[] slots = new int[8];
    /**
     * Handles 0 to 7 start as one free chain, entry i pointing at i + 1, with freeHead 0, so new
     * handles come out as 0, 1, 2 and so on.
     */
    public int[] refs = java.util.stream.IntStream.rangeClosed(1, 8).toArray();
    public int size;
    public int freeHead;

    public final int insert(long key) {
        int newSize = this.size + 1;
        long[] keys = this.keys;
        int capacity = keys.length;
        if (newSize > capacity) {
            int newCapacity = capacity * 2;
            long[] newKeys = new long[newCapacity];
            int[] newSlots = new int[newCapacity];
            ArrayCopy.Z(keys, newKeys, 0, 0, keys.length);
            ArrayCopy.a0(0, 0, 14, slots, newSlots);
            this.keys = newKeys;
            slots = newSlots;
        }

        int index = this.size;
        this.size = index + 1;
        int[] refs = this.refs;
        int refCapacity = refs.length;
        // freeHead reaches refs.length once every handle is taken; the larger array is prefilled
        // as a chain before ArrayCopy.a0 runs with the old array.
        if (this.freeHead >= refCapacity) {
            int newCapacity = refCapacity * 2;
            refs = new int[newCapacity];

            // Each free handle points to the next free one
            for (int i = 0; i < newCapacity; i++) {
                refs[i] = i + 1;
            }

            ArrayCopy.a0(0, 0, 14, this.refs, refs);
            this.refs = refs;
        }

        int handle = this.freeHead;
        // Takes the head of the free chain, then reuses its entry to record the handle's heap
        // position.
        this.freeHead = refs[handle];
        long[] heapKeys = this.keys;
        heapKeys[index] = key;
        slots[index] = handle;
        refs[handle] = index;

        // Sift the new key up while its parent is larger
        int parent;
        for (; index > 0; index = parent) {
            // Parent of position i is (i + 1) / 2 - 1: position 5 gives 2, and 2 gives 0.
            parent = (index + 1 >> 1) - 1;
            if (ux0.u(heapKeys[parent], key) <= 0) {
                break;
            }

            this.swap(parent, index);
        }

        return handle;
    }

    public final void swap(int first, int second) {
        long[] keys = this.keys;
        int[] slots = this.slots;
        int[] refs = this.refs;
        long key = keys[first];
        keys[first] = keys[second];
        keys[second] = key;
        int firstSlot = slots[first];
        int secondSlot = slots[first] = slots[second];
        slots[second] = firstSlot;
        // refs follows the swap so each handle still leads to the position holding its key.
        refs[secondSlot] = first;
        refs[firstSlot] = second;
    }
}
