package unnamed;

/** Stand-in for the renamed SpliceCommand: an SCTE-35 command as a metadata entry. */
public abstract class SpliceCommand implements MetadataEntry {
}
