package unnamed;

/** Stand-in for kotlin's MutablePropertyReference0Impl under its short name: a local delegated property's descriptor. */
public class LocalPropertyReference implements oz0 {
    public final String name;

    public LocalPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        this.name = name;
    }
}
