package unnamed;

/** Stand-in for kotlin's Reflection under its short name: a is its factory. */
public final class KotlinReflection {
    public static final Object a = new Object();

    private KotlinReflection() {
    }
}
