package unnamed;

/** Stand-in for the renamed Metadata.Entry. */
public interface MetadataEntry {
}
