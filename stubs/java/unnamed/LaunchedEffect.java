package unnamed;

import kotlin.jvm.functions.Function2;

/** A LaunchedEffect's job kept in its slot: cancelled when its key changes or it leaves the composition. */
final class LaunchedEffect implements Forgettable {
    final Object key;
    private final Job job;

    LaunchedEffect(Object key, Composition composition, Lambda2 block) {
        this.key = key;
        Function2<Object, Object, Object> body = (scope, continuation) -> block.f(scope, continuation);
        this.job = Coroutines.launch(composition.scope, null, body, 3);
    }

    @Override
    public void onForgotten() {
        job.cancel(null);
    }
}
