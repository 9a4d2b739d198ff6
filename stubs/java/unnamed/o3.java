package unnamed;

/** Stand-in for ActivityResultRegistryOwner under its obfuscated name (see iv). */
public interface o3 {
}
