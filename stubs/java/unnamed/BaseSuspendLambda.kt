package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Stand-in for the renamed SuspendLambda: a suspend block's state machine (create, invokeSuspend) resuming its completion. */

abstract class BaseSuspendLambda(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    /** The result comes as the value, or as a FailureResult for a failure. */
    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        val outcome = try {
            invokeSuspend(if (failure != null) FailureResult(failure) else result.getOrNull())
        } catch (e: Throwable) {
            completion!!.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) completion!!.resumeWith(Result.success(outcome))
    }
}
