package unnamed;

/** Stand-in for the Composer under a second short name (see en0). */
public class en extends en0 {
    public en(Composition composition) {
        super(composition);
    }
}
