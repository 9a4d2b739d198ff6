package unnamed;

/** Stand-in for the renamed linked set storage: keys (b), links (c: next index in bits 31-61, previous in bits 0-30), head (e). */
public final class LinkedSetStorage {
    public Object[] b = new Object[0];
    public long[] c = new long[0];
    public int e = Integer.MAX_VALUE;
}
