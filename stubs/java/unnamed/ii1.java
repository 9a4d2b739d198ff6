package unnamed;

/** Stand-in for kotlin's MutablePropertyReference0Impl under its short name: a local delegated property's descriptor. */
public class ii1 implements oz0 {
    public final String name;

    public ii1(Object receiver, Class owner, String name, String signature, int flags) {
        this.name = name;
    }
}
