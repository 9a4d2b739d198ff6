package unnamed;

import kotlinx.coroutines.JobKt;

/** Stand-in for the renamed LifecycleCoroutineScope: cancelled when its lifecycle is destroyed. */
public final class FrameScope extends ContextScope implements LifecycleEventObserver {
    public final CallFrame frame;

    public FrameScope(CallFrame frame, kotlin.coroutines.CoroutineContext context) {
        super(context);
        this.frame = frame;
    }

    /** Observes the lifecycle while it lives; one already destroyed cancels the scope at once. */
    public void register() {
        Lifecycle lifecycle = (Lifecycle) frame;
        if (lifecycle.state.compareTo(LifecycleState.INITIALIZED) >= 0) {
            lifecycle.addObserver(this);
        } else {
            JobKt.cancel(context, null);
        }
    }

    @Override
    public void onStateChanged(Lifecycle lifecycle, LifecycleState state) {
        if (state.compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            JobKt.cancel(context, null);
        }
    }
}
