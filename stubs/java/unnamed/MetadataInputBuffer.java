package unnamed;

/** Stand-in for the renamed MetadataInputBuffer: the sample time (m) and the subsample offset (q). */
public class MetadataInputBuffer {
    public long m;
    public long q;
}
