package unnamed

import android.util.Log

class TorrentRaceTask(
    private val query: String,
    private val settings: AvailabilityItem,
    private val season: Int?,
    private val episode: Int?,
    private val rating: Double?,
    private val callback: ResultSlot,
    private val config: ReleaseLoader
) : suspend (Any?) -> Any? {
    /**
     * Set at the start of run and used only for the launch timing log.
     */
    private var startTime: Long = 0L

    override suspend fun invoke(scope: Any?): Any? = run()

    suspend fun run() {
        // Set start time
        this.startTime = System.currentTimeMillis()

        // Open engine
        val engine: EngineRef? = try {
            CatalogCache.getEngineJob(config.appContext, this.query).await()
        } catch (t: Throwable) {
            null
        }
        if (engine == null) return

        val torrentInfo = engine.info

        // If more than half of the files are .avi, remember the query and stop
        val list = FileList.files(torrentInfo)
        if (list.isNotEmpty()) {
            var extCount = 0
            for (item in list) {
                val info = item.file
                val name = info.path
                if (StringUtils.endsWith(name, ".avi", true)) {
                    extCount++
                }
            }
            // A strict majority is needed. For example, 3 of 5 .avi files rejects the query, but 2
            // of 4 does not.
            if (extCount * 2 > list.size) {
                FailedSources.magnets.add(this.query)
                return
            }
        }

        // For series, skip torrents whose files belong to other seasons
        if (settings.isSeries()) {
            val useSeason = season
            if (useSeason != null) {
                val filesList = FileList.files(torrentInfo)
                // Single-file torrents skip the season check.
                if (filesList.size > 1) {
                    val seasons = ArrayList<Int>()
                    for (item in filesList) {
                        val s = item.season
                        if (s != null) {
                            seasons.add(s)
                        }
                    }
                    val seasonSet = CollectionUtils.toSet(seasons)
                    // Files with no season are ignored, and if none has one, the torrent is
                    // accepted.
                    if (seasonSet.isNotEmpty()) {
                        if (!seasonSet.contains(useSeason)) {
                            return
                        }
                    }
                }
            }
        }

        val ok = CatalogCache.isPrefetched(engine, season, episode, rating)
        if (ok) {
            val elapsed = System.currentTimeMillis() - this.startTime
            Log.i("BralezaLaunch", "race: $elapsed ms for ${this.query}")
            // Only a successful launch reports this query to the callback.
            this.callback.set(this.query)
        }
    }
}
