package unnamed;

/** Stand-in for the Composer under its short class name (the runtime is Composer). */
public class en0 extends Composer {
    public en0(Composition composition) {
        super(composition);
    }
}
