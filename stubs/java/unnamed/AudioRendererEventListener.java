package unnamed;

/** Stand-in for the renamed AudioRendererEventListener. */
public interface AudioRendererEventListener {
}
