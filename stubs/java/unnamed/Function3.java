package unnamed;

/** Stand-in for kotlin's Function3 as the Java composables implement it. */
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
