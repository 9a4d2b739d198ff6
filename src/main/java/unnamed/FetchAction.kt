package unnamed

/** Suspend block shared by several callers; [kind] selects the job. */
class FetchAction(private val input: Any?, private val output: Any?, private val kind: Byte) : suspend (Any?) -> Any? {

    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            // Upkeep after a TMDB details load: the cache keeps its 200 newest entries.
            // Resets the press scope of a tap detection (detectTapGestures).
            8.toByte() -> (input as ConnectionScope).reset()
            10.toByte() -> TmdbRepository.cache.entries.sortedByDescending { it.value.g as Long }.drop(200)
                .forEach { TmdbRepository.cache.remove(it.key, it.value) }
            // The race's winner, once a racer or the monitor sets it.
            6.toByte() -> return (input as ResultSlot).result.await()
        }
        return Unit
    }
}
