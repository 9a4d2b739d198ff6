package unnamed;

/** Stand-in for ActivityResultRegistryOwner under its short name (see iv). */
public interface o3 {
}
