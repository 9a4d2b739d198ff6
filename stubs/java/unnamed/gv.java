package unnamed;

/** Stand-in for ActivityResultRegistry under its obfuscated name (see ResultRegistry). */
public interface gv {
}
