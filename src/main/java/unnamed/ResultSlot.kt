package unnamed

import kotlinx.coroutines.CompletableDeferred

/** The race's outcome: the first link [set] wins, null when no racer won. */
class ResultSlot {
    @JvmField val result = CompletableDeferred<String?>()

    fun set(value: String?) = result.complete(value)
}

/** Sets [slot] to null once every racer has ended. */
class MonitorJobsTask(private val racers: List<ServiceJob>, private val slot: ResultSlot, completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        racers.forEach { it.job.join() }
        return slot.set(null)
    }
}
