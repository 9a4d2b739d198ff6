package unnamed

import android.content.Context
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Registers this call's job as the current mutation and cancels the job of any mutation it
 * replaces, then runs block under the lock.
 */
suspend fun mutate(mutex: MutatorMutex, block: JobBody, scope: CoroutineScope): Any? {
    // Requires a Job in the scope's context; without one this throws NullPointerException.
    val job = scope.coroutineContext[Job]!!
    val mutation = Mutation(job)
    val ref: AtomicReference<Mutation?> = mutex.current
    while (true) {
        val previous = ref.get()
        if (previous != null) {
            if (Priority.Default.compareTo(Priority.Default) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
        }
        // Retries when another caller swapped the current mutation between the read and this swap.
        if (ref.compareAndSet(previous, mutation)) {
            if (previous != null) {
                previous.job.cancel(InterruptedError("Mutation interrupted", 1.toByte()))
            }
            break
        }
    }
    val lock: Lock = mutex.lock
    lock.lock()
    try {
        try {
            return block.run()
        } finally {
            // Clear the current mutation only while it is still this one
            while (true) {
                // Stops once cleared, or once a newer mutation has replaced this one; a newer one
                // is left in place.
                if (ref.compareAndSet(mutation, null) || ref.get() != mutation) break
            }
        }
    } finally {
        lock.unlock(null)
    }
}

/**
 * Opens the engine for [item]'s saved link [name] and starts downloading the file to play from
 * the resume position.
 * Uses the first catalog candidate when name is null. Returns quietly if there is no candidate,
 * the source is invalid or the engine fails to open.
 */
suspend fun prefetchRelease(
    name: String?,
    item: AvailabilityItem,
    season: Int?,
    context: Context
) {
    var source: String? = name
    if (source == null) {
        val list = CatalogCache.getCatalogJob(item, season).await()
        source = CollectionUtils.firstOrNull(CatalogCache.pickTopCandidates(list, item, season))
        if (source == null) return
    }
    if (!FileList.isMagnet(source)) return
    val engine: EngineRef? = try {
        CatalogCache.getEngineJob(context, source).await()
    } catch (t: Throwable) {
        null
    }
    if (engine == null) return
    var episode: Int? = null
    val state = WatchStateStore.findState(item.id)
    if (state != null) {
        val watchedEpisode = state.episode
        if (item.isSeries()) {
            val watchedSeason = state.season
            // The watched episode is used only when it is in the given season; otherwise episode
            // stays null.
            if (season != null && watchedSeason == season) {
                episode = watchedEpisode
            }
        }
    }
    val position = CatalogCache.resumePosition(item, season, episode)
    CatalogCache.scheduleDownload(source, engine, season, episode, position)
}
