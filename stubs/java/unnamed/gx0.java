package unnamed;

import java.nio.ByteBuffer;
import kotlinx.coroutines.flow.FlowCollector;

/** Stand-in for a renamed name with two roles: SimpleMetadataDecoder (decode = j), and Compose helpers: collectAsState (h), the screen width in dp (o). */
public abstract class gx0 {
    public abstract Metadata j(MetadataInputBuffer input, ByteBuffer data);

    /** A state that follows {@code flow}: collected in the composition's scope while the slot is kept. */
    public static ComposeState h(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            SnapshotState value = new SnapshotState(flow.getValue());
            Job job = Coroutines.launch(composer.composition.scope, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                    flow.collect((FlowCollector) (item, c) -> {
                        value.setValue(item);
                        return kotlin.Unit.INSTANCE;
                    }, (kotlin.coroutines.Continuation) continuation), 3);
            state = new CollectedState(value, job);
            composer.updateRememberedValue(state);
        }
        return ((CollectedState) state).value;
    }

    private record CollectedState(SnapshotState value, Job job) implements Forgettable {
        @Override
        public void onForgotten() {
            job.cancel(null);
        }
    }

    public static float o(Composer composer) {
        return ((android.content.res.Configuration) composer.consume(Locals.configuration)).screenWidthDp;
    }
}
