package unnamed;

/** Stand-in for the Composer under a second short name (see en0). */
public class ComposerImpl extends en0 {
    public ComposerImpl(Composition composition) {
        super(composition);
    }
}
