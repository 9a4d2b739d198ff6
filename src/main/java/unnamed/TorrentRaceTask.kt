package unnamed

import android.util.Log

class TorrentRaceTask(
    private val magnet: String,
    private val item: AvailabilityItem,
    private val season: Int?,
    private val episode: Int?,
    private val position: Double?,
    private val callback: ResultSlot,
    private val loader: ReleaseLoader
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
            CatalogCache.getEngineJob(loader.appContext, this.magnet).await()
        } catch (t: Throwable) {
            null
        }
        if (engine == null) return

        val torrentInfo = engine.info

        // If more than half of the files are .avi, remember the magnet and stop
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
            // A strict majority is needed. For example, 3 of 5 .avi files rejects the magnet, but 2
            // of 4 does not.
            if (extCount * 2 > list.size) {
                FailedSources.magnets.add(this.magnet)
                return
            }
        }

        // For series, skip torrents whose files belong to other seasons
        if (item.isSeries()) {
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

        val ok = CatalogCache.isPrefetched(engine, season, episode, position)
        if (ok) {
            val elapsed = System.currentTimeMillis() - this.startTime
            Log.i("BralezaLaunch", "race: $elapsed ms for ${this.magnet}")
            // Only a successful launch reports this magnet to the callback.
            this.callback.set(this.magnet)
        }
    }
}
