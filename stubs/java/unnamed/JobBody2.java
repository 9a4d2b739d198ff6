package unnamed;

/** Stand-in for a composable lambda (Function2 of composer and changed) under a readable name. */
public interface JobBody2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object renderControls(Object composer, Object changed);

    @Override
    default Object invoke(Object composer, Object changed) {
        return renderControls(composer, changed);
    }
}
