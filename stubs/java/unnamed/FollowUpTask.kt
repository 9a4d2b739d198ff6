package unnamed

/** Stand-in for the renamed launch block that resets the press scope once the first release has run. */
class FollowUpTask(private val releaseJob: Job, private val scope: ConnectionScope, private val completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? {
        releaseJob.job.join()
        scope.reset()
        return Unit
    }
}
