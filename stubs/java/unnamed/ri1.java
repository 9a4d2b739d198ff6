package unnamed;

/** Stand-in for Compose's MutableState under its obfuscated name. */
public interface ri1 extends MutableState {
}
