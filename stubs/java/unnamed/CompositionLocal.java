package unnamed;

/** Stand-in for a CompositionLocal: a key whose value comes from the composition, else its default. */
public class CompositionLocal {
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
