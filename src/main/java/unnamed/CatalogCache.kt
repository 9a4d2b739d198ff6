/*
 * Starts and shares background work for finding releases, opening a torrent streaming engine and
 * warming up playback, all on one supervisor scope. Catalog searches, engine opens and tracker
 * downloads go through getOrStartJob. It hands every caller with the same key the same Deferred
 * until the entry expires or fails. An opened EngineRef is then used to pick a file, read byte
 * ranges ahead of playback and check whether the resume point is already buffered. The three job
 * maps and the download map are shared between threads, so all job creation goes through the
 * synchronized helper.
 */
package unnamed

import android.util.Log
import com.braleza.app.torrserver.TorrServerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap

object CatalogCache {

    /**
     * SupervisorJob keeps one failed fetch or download from cancelling the other children, and
     * Dispatchers.IO suits the blocking network and disk calls they make.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // ── General-purpose keyed job cache ────────────────

    val catalogJobs = ConcurrentHashMap<String, CachedJob>()

    /**
     * A caller can await the returned Deferred; the fetch itself runs on scope, not in the
     * caller's coroutine.
     */
    fun getOrStartJob(
        map: ConcurrentHashMap<String, CachedJob>,
        key: String,
        ttlMs: Long,
        fetch: suspend () -> Any?,
    ): Deferred<Any?> {
        // Locking the map makes the check and insert one step, so two callers racing on a new key
        // start only one fetch.
        synchronized(map) {
            val now = System.currentTimeMillis()
            // An entry is reused only while younger than ttlMs and either still running or
            // finished without an exception. A failed job is replaced on the next call even inside
            // the TTL.
            val cached = map[key]?.takeIf {
                now - it.createdAt < ttlMs &&
                        (!it.job.isCompleted || it.job.getCompletionExceptionOrNull() == null)
            }
            if (cached != null) return cached.job
            return scope.async { fetch() }
                .also { map[key] = CachedJob(now, it) }
        }
    }

    fun getCatalogJob(item: AvailabilityItem, season: Int?): Deferred<List<ReleaseInfo>> {
        val key = item.keyFor(season)
        // 1_800_000 ms keeps search results for 30 minutes per item and season key.
        return getOrStartJob(catalogJobs, key, 1_800_000L) {
            DocsSource.api.search(item.title)
        } as Deferred<List<ReleaseInfo>>
    }

    // ── Helpers ─────────────────────────────────────────────────────────

    suspend fun fetchRange(url: String, offset: Long, end: Long): Long =
        withContext(Dispatchers.IO) { StreamRanges.read(url, offset, end) }

    fun pickTopCandidates(
        rawCandidates: List<ReleaseInfo>, item: AvailabilityItem?, season: Int?,
    ): List<String> {
        // Only consider torrents with active seeders
        val candidates = rawCandidates.filter { it.seeders > 0 }
            .ifEmpty { rawCandidates }

        // The season filter applies only to episode items with a season, and falls back to all
        // candidates when nothing matches.
        val bySeason = if (item != null && item.isEpisode && season != null) {
            ReleaseParser.filterBySeason(season, candidates)
                .ifEmpty { candidates }
        } else candidates

        // The episode number is looked up only when the item is not marked as an episode;
        // otherwise filterByEpisode gets null.
        val epNum = if (item != null && !item.isEpisode)
            TmdbRepository.episodeOf(item)
        else null

        // At most three magnets are returned, in the order filterByEpisode leaves them.
        return ReleaseParser.filterByEpisode(bySeason, epNum).take(3).map { it.magnet }
    }

    // ── Public API ──────────────────────────────────────────────────────

    fun getEngineJob(context: android.content.Context, magnet: String): Deferred<EngineRef> =
        getOrStartJob(engineJobs, magnet, 600_000L) { openEngine(context, magnet) } as Deferred<EngineRef>

    // ── Engine lifecycle ────────────────────────────────────────────────

    val engineJobs = ConcurrentHashMap<String, CachedJob>()

    /**
     * The cast is valid because engineJobs is filled only by getEngineJob, whose jobs return
     * EngineRef. Hashes match case-insensitively.
     */
    fun hasReadyEngine(hash: String): Boolean =
        engineJobs.values.any {
            it.job.isCompleted && it.job.getCompletionExceptionOrNull() == null &&
                    (it.job.getCompleted() as EngineRef).torrent.hash.equals(hash, ignoreCase = true)
        }

    // ── File selection ────────────────────────────────────────────────────

    fun selectFile(engine: EngineRef, season: Int?, episode: Int?): FileEntry? {
        val files = FileList.files(engine.torrent)
        // If season is null, the first two steps never match, and the choice falls to a single
        // file or the ordering below.
        return files.firstOrNull { season != null && it.season == season && it.episode == episode }
            ?: files.firstOrNull { season != null && it.season == season && it.episode == 1 }
            ?: files.singleOrNull()
            // Otherwise the smallest entry by season and episode, larger files first
            ?: files.minWithOrNull(compareBy(FileEntry::season, FileEntry::episode)
                .then(compareByDescending(FileEntry::sizeBytes)))
    }

    // ── Auto-download next episode ─────────────────────────────────────

    val downloadJobs = ConcurrentHashMap<String, Job>()

    fun scheduleDownload(
        magnet: String, engine: EngineRef, season: Int?, episode: Int?, position: Double?,
    ) {
        // Returns early if a download for this magnet is still active, so one magnet has at most
        // one running download.
        downloadJobs[magnet]?.takeIf { it.isActive }?.let { return }
        val nextFile = selectFile(engine, season, episode)
            ?: return
        val track = nextFile.info
        val url = engine.api.streamUrl(engine.magnet, track)
        val size = track.length

        downloadJobs[magnet] = scope.launch {
            // position is a fraction of the file: size 1000 and position 0.25 read bytes 250
            // through 999. With no position, it reads from 0.
            val start = position?.let { (size * it).toLong() } ?: 0L
            fetchRange(url, start, size - 1)
        }
    }

    // ── Catalog link migration ────────────────────────────────────────

    fun migrateCatalogLinks(context: android.content.Context, item: AvailabilityItem, season: Int?) {
        val appContext = context.applicationContext
        ContextUtils.ensureInit(appContext)
        // Links are read from catalog_links_v2, and the older catalog_links preferences are
        // deleted on every call.
        val store = appContext.getSharedPreferences("catalog_links_v2", android.content.Context.MODE_PRIVATE)
        appContext.deleteSharedPreferences("catalog_links")

        // With no stored link, a non-episode item falls back to its own link, while an episode
        // passes null.
        val stored = store.getString(item.keyFor(season), null)
            ?: if (item.isEpisode) null else item.link

        scope.launch { prefetchRelease(stored, item, season, appContext) }
    }

    // ── Engine helpers ────────────────────────────────────────────────

    suspend fun openEngine(context: android.content.Context, magnet: String): EngineRef {
        val t0 = System.currentTimeMillis()

        ContextUtils.ensureInit(context)

        // Suspends until the service state becomes Found, so nothing below runs before the engine
        // reports its base address.
        val status = TorrServerService.mutableState.first { it is Found }
        val base = (status as? Found)?.value ?: Notifier.show("Движок не запустился")
        val engine = TorrServerApi(base)

        val torrentFile = if (TorrentTitles.isTorrentUrl(magnet)) {
            // Tracker downloads of .torrent URLs are cached for 10 minutes in probeJobs under the
            // same reuse rules as the other jobs.
            getOrStartJob(probeJobs, magnet, 600_000L) {
                DocsSource.tracker.download(magnet)
            }.await() as TorrentSource?
        } else null

        // If a registry job for this hash is still active, wait for it and add the torrent again.
        JobRegistry.joinJobs()
        // The torrent is added after registry jobs are joined. If the registry still holds an
        // active job for the returned hash, it waits once more and adds the torrent again.
        var slot = addTorrent(torrentFile, engine, magnet)
        val alive = (JobRegistry.jobs[slot.hash.lowercase()])
        if (alive != null && alive.isActive) {
            JobRegistry.joinJobs()
            slot = addTorrent(torrentFile, engine, magnet)
        }

        val isTorrentFile = torrentFile is TorrentBytes
        // Torrents added from file bytes are linked by their hash, tracker links by the tracker
        // link, and plain magnets by the magnet itself.
        val link = when (torrentFile) {
            is TorrentBytes -> slot.hash
            is TorrentLink -> torrentFile.link
            null -> magnet
        }

        val files = FileList.files(slot)
        if (files.isEmpty()) {
            // Torrents added from file bytes are removed, and others are dropped.
            if (isTorrentFile) engine.removeTorrent(slot.hash) else engine.dropTorrent(slot.hash)
            Notifier.show("В раздаче нет видео")
        }

        val dt = System.currentTimeMillis() - t0
        Log.i("BralezaLaunch", "engine ready in $dt ms")

        return EngineRef(engine, base, slot, isTorrentFile, link)
    }

    suspend fun addTorrent(source: TorrentSource?, api: TorrServerApi, magnet: String): TorrentInfo =
        when (source) {
            is TorrentBytes -> withContext(Dispatchers.IO) { api.addTorrentFile(source.bytes) }
            is TorrentLink -> withContext(Dispatchers.IO) { api.addMagnet(source.link) }
            // All three branches run the add call on Dispatchers.IO.
            null -> withContext(Dispatchers.IO) { api.addMagnet(magnet) }
        }

    // ── Torrent URL probes ─────────────────────────────────────────────

    private val probeJobs = ConcurrentHashMap<String, CachedJob>()

    suspend fun isPrefetched(engine: EngineRef, season: Int?, episode: Int?, position: Double?): Boolean {
        // Reads up to 2 MiB at the resume position; true when the whole range came back.
        val file = selectFile(engine, season, episode) ?: return false
        val track = file.info
        val url = engine.api.streamUrl(engine.magnet, track)
        val total = track.length
        // A position outside 0..1, or none, is treated as 0.
        val pos = position?.takeIf { it in 0.0..1.0 } ?: 0.0
        // Offsets up to 4 MiB snap to 0. For a 100 MiB file at 0.5 the read starts at 52,428,800;
        // for a 6 MiB file at 0.5 (3 MiB) it starts at 0.
        val offset = (total * pos).toLong().takeIf { it > 4_194_304L } ?: 0L
        // Near the end the chunk shrinks to the remaining bytes: offset 99 MiB of 100 MiB gives a
        // 1 MiB chunk.
        val chunk = minOf(total - offset, 2_097_152L)
        return chunk > 0 && fetchRange(url, offset, offset + chunk - 1) >= chunk
    }

    /** Where playback of [item] resumes, as a fraction of the file; null starts it from the beginning. */
    fun resumePosition(item: AvailabilityItem, season: Int?, episode: Int?): Double? {
        // Returns null when no state is stored for the item id.
        val state = WatchStateStore.findState(item.id) ?: return null
        val total = state.total
        val watched = state.watched

        // For series the stored state must match the requested season and episode
        if (item.isEpisode && (season == null || state.season != season || episode == null || state.episode != episode)) return null
        // Positions with watched below 5000, or an unknown total, start from the beginning.
        if (watched < 5000 || total <= 0) return null
        // Items already more than 90% complete also restart; otherwise, for example, watched 30000
        // of total 120000 returns 0.25.
        if (state.completion() > 0.9f) return null
        return watched.toDouble() / total
    }

}
