package unnamed;

/** Stand-in for a one-argument lambda (Function1) under a readable name; {@code onEvent} is its call. */
public interface KeyEventListener extends kotlin.jvm.functions.Function1<Object, Object> {
    default void onEvent(Object event) {
        invoke(event);
    }
}
