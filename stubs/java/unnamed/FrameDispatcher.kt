package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/** Stand-in for the renamed dispatcher of a coroutine context (dispatcherOf): runs a task through the context's dispatcher. */

class FrameDispatcher(private val context: CoroutineContext) {
    fun dispatch(task: Runnable) {
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null) dispatcher.dispatch(context, task) else task.run()
    }
}

fun dispatcherOf(context: CoroutineContext): FrameDispatcher = FrameDispatcher(context)
