// Stand-in for the renamed kotlin SuspendLambda as the Java files' lambdas extend it: k = create, p = invokeSuspend.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class SuspendLambda implements Continuation<Object> {
    private final Continuation<Object> completion;

    protected SuspendLambda(int arity, Continuation completion) {
        this.completion = completion;
    }

    public abstract Continuation k(Continuation completion, Object value);

    public abstract Object p(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    /** Runs the body with [result] and hands its outcome to the completion. */
    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = p(result);
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        if (completion != null) completion.resumeWith(outcome);
    }
}
