package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stand-in for the renamed ContinuationImpl: a suspend function's state machine (invokeSuspend = continueWith). */

public abstract class StateMachineContinuation extends ContinuationImpl {
    public StateMachineContinuation(Continuation completion) {
        super(completion);
    }

    public abstract Object continueWith(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return continueWith(result);
    }
}
