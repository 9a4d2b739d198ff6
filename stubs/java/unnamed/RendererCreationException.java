package unnamed;

/** Stand-in for the renamed renderer creation failure. */
public class RendererCreationException extends Exception {
}
