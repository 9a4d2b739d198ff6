package unnamed;

/** Stand-in for the renamed Metadata.Entry. */
public interface gd1 {
}
