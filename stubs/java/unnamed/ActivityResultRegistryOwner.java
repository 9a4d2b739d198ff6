package unnamed;

/** Stand-in for ActivityResultRegistryOwner under its short name (see ComponentActivity). */
public interface ActivityResultRegistryOwner {
}
