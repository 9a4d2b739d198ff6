package unnamed

import java.util.concurrent.ThreadFactory

/** Stand-in for the renamed thread factory of a worker pool: named daemon threads. */

open class WorkerThreadFactory(private val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, name).also { it.isDaemon = true }
}
