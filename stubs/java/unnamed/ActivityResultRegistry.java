package unnamed;

/** Stand-in for ActivityResultRegistry under its short name (see ResultRegistry). */
public interface ActivityResultRegistry {
}
