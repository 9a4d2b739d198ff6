package unnamed;

/** Stand-in for the renamed ContinuationImpl under its other name (invokeSuspend = p). */
public abstract class SuspendContinuation extends StateMachineContinuation implements CoroutineContinuation {
    public SuspendContinuation(SuspendContinuation completion) {
        super(completion);
    }

    public abstract Object p(Object result);

    @Override
    public final Object continueWith(Object result) {
        return p(result);
    }
}
