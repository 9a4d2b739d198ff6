package unnamed;

/** Stand-in for a one-argument lambda (Function1) under a readable name. */
public interface KeyEventListener extends kotlin.jvm.functions.Function1<Object, Object> {
}
