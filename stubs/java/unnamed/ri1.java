package unnamed;

/** Stand-in for Compose's MutableState under its short name. */
public interface ri1 extends MutableState {
}
