package unnamed;

/** Stand-in for the renamed reusable-slot set: its linked storage (h) and remove. */
public final class ReusableSlotSet {
    public final LinkedSetStorage h = new LinkedSetStorage();

    /** Unlinks the key from the chain its storage keeps. */
    public void remove(Object key) {
        long[] links = h.c;
        int previous = Integer.MAX_VALUE;
        for (int index = h.e; index != Integer.MAX_VALUE; index = (int) ((links[index] >> 31) & Integer.MAX_VALUE)) {
            if (java.util.Objects.equals(h.b[index], key)) {
                int next = (int) ((links[index] >> 31) & Integer.MAX_VALUE);
                if (previous == Integer.MAX_VALUE) {
                    h.e = next;
                } else {
                    links[previous] = (links[previous] & ~(0x7FFFFFFFL << 31)) | ((long) next << 31);
                }
                h.b[index] = null;
                return;
            }
            previous = index;
        }
    }
}
