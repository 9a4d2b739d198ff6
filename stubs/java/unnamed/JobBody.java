package unnamed;

/** Stand-in for a one-argument lambda (Function1) under a readable name: item clicks, keys and bindings. */
public interface JobBody extends kotlin.jvm.functions.Function1<Object, Object> {
}
