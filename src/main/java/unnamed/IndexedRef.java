/*
 * Immutable pair of a TitleInfo source and an integer index, plus one shared static ByteWrapper
 * constant.
 */
package unnamed;

public final class IndexedRef
{
    public static final ByteWrapper defaultKey;

    public final TitleInfo source;
    public final int index;

    static
    {
        defaultKey = new ByteWrapper((byte) 20);
    }

    public IndexedRef(TitleInfo source, int index)
    {
        this.source = source;
        this.index = index;
    }
}
