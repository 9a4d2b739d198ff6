package unnamed;

/** Stand-in for kotlin's Function2 as the Java composables implement it. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
