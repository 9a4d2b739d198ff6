/*
 * Base job that acts as its own continuation and coroutine scope. The constructor attaches it
 * under the job found in the parent context and builds a context that includes itself. resumeWith
 * turns a failure into a CancelledResult and passes the outcome to makeCompleting. handleResult
 * later routes the final state to the onCancelled or onSuccess hooks. startCoroutine runs a block
 * with this job as its completion, choosing how by the start mode's ordinal.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * 抽象协程 {@link Job}
 *
 * 同时实现 {@link Continuation} 与 {@link CoroutineScope}，并持有自身的协程上下文
 */
public abstract class AbstractTaskJob extends Job implements Continuation, CoroutineScope
{
    /**
     * Parent context plus this job, set once in the constructor and returned by both getContext
     * and getChildContext.
     */
    public final CoroutineContext context;

    public AbstractTaskJob(CoroutineContext parentContext, boolean active)
    {
        super(active);

        // The parent job is looked up in parentContext, the context passed in, before this job is
        // added to it.
        initParentJob(parentContext.get(JobKeys.KEY));

        this.context = parentContext.plus(this);
    }

    /**
     * Called when this job completes with a cancelled result.
     * @param cause the cause of cancellation,
     * @param handled whether the cancellation has been marked as handled.
     */
    public void onCancelled(Throwable cause, boolean handled)
    {
    }

    /** 作业正常完成时以其结果 <code>value</code> 调用。*/
    public void onSuccess(Object value)
    {
    }

    @Override
    public final void handleResult(Object state)
    {
        // A CancelledResult marks a failed or cancelled completion; any other state is treated as
        // the success value.
        if(state instanceof CancelledResult)
        {
            CancelledResult cancelled = (CancelledResult)state;
            Throwable cause = cancelled.cause;
            // The handled flag is read with a volatile Unsafe read at HANDLED_OFFSET; a stored 1
            // means handled, any other value means not handled.
            onCancelled(cause, UnsafeAccess.UNSAFE.getIntVolatile(cancelled, CancelledResult.HANDLED_OFFSET) == 1);
        }
        else
            onSuccess(state);
    }

    @Override
    public final String cause()
    {
        return getClass().getSimpleName() + " was cancelled";
    }

    // -------------------- 实现细节 --------------------
    @Override
    final public CoroutineContext getChildContext()
    {
        return context;
    }

    @Override
    final public CoroutineContext getContext()
    {
        return context;
    }

    @Override
    final public void resumeWith(Object result)
    {
        { Throwable failure = Results.exceptionOrNull(result);
        // The failure is wrapped as a CancelledResult marked not handled, so handleResult later
        // routes it to onCancelled.
        if(failure != null) {
            result = new CancelledResult(failure, false);
        } }
        Object state = makeCompleting(result);
        // When makeCompleting returns PENDING, completion is not finished, so afterResume is not
        // called on this resume.
        if(state == JobSymbols.PENDING) return;
        afterResume(state);
    }

    @Override
    final public void reportException(JobException exception)
    {
        CompletionUtils.handleException(context, exception);
    }

    @Override
    public String describe()
    {
        return super.describe();
    }

    public final void startCoroutine(StartMode start, AbstractTaskJob receiver, CoroutineLambda block)
    {
        try
        {
            Unit value = Unit.INSTANCE;
            // Dispatch is on the mode's ordinal; ordinal 1 returns without starting the block.
            switch(start.ordinal())
            {
                case 0:
                    try
                    {
                        // Ordinal 0 creates the coroutine with this job as completion, passes it
                        // through the interceptor and resumes it with Unit in cancellable mode.
                        KotlinIntrinsics.resumeCancellable(AppPaths.intercepted(AppPaths.createCoroutine(receiver, this, block)), value);
                        return;
                    } catch(Throwable e)
                    {
                        Throwable cause = e;
                        // A WrappedThrowable is unwrapped so the job fails with the underlying
                        // cause, which is then also rethrown to the caller.
                        if(cause instanceof WrappedThrowable) cause = ((WrappedThrowable) cause).original;
                        resumeWith(new FailureResult(cause));
                        throw cause;
                    }
                case 1:
                    return;
                case 2:
                    // The getClass call throws NullPointerException for a null block before any
                    // coroutine is created.
                    block.getClass();
                    AppPaths.intercepted(AppPaths.createCoroutine(receiver, this, block))
                            .resumeWith(value);
                    return;
                case 3:
                    Object res;
                    try
                    {
                        CoroutineContext context = this.context;
                        // The context is updated only for the direct call and restored in the
                        // finally block, even when the block throws.
                        Object updated = NoValue.updateContext(context, null);
                        try
                        {
                            // A block that is not a SuspendFunction goes through startDirect;
                            // otherwise arity 2 is checked and it is invoked with the receiver and
                            // this job as continuation.
                            if(!(block instanceof SuspendFunction))
                            {
                                res = AppPaths.startDirect(block, receiver, this);
                            } else
                            {
                                Arrays2.checkArity(2, block);
                                res = block.invoke(receiver, this);
                            }
                        }
                        finally
                        {
                            NoValue.restoreContext(context, updated);
                        }
                    } catch(Throwable e)
                    {
                        // Unlike ordinal 0, a failure here completes the job and is not rethrown.
                        Throwable cause = e instanceof WrappedThrowable ? ((WrappedThrowable) e).original : e;
                        resumeWith(new FailureResult(cause));
                        return;
                    }

                    // COROUTINE_SUSPENDED means the block will complete this job later through
                    // resumeWith; any other value is an immediate result.
                    if(res != CoroutineSingletons.COROUTINE_SUSPENDED)
                    {
                        resumeWith(res);
                    }
                    return;
                default:
                    ErrorSupport.noBranchMatched();
            }
        } catch(Throwable thrown)
        {
            // Checked throwables from the start paths propagate without being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown from a method that declares none, so it
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable x) throws T
    {
        throw (T)x;
    }
}
