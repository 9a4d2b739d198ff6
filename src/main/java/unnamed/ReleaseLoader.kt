/*
 * Finds a playable release for an item, season and episode and opens it in the torrent engine. It
 * first tries a link saved for that season, or the item's default magnet when the item is not a
 * movie. Without one, it loads the catalog and races the best magnets. It then tries the remaining
 * candidates one by one. resolveStream opens each candidate and uses sortAndGroup to group its
 * files into seasons. Links that work are written back through linkStore. CatalogCache holds the
 * engine and download jobs, and selectWinner cancels the jobs of the magnets that lose the race.
 */
package unnamed

import android.content.Context
import android.util.Log
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class ReleaseLoader(context: Context) {
    /**
     * The application context, not the caller's, is what gets passed to CatalogCache.getEngineJob.
     */
    val appContext: Context = context.applicationContext
    val linkStore = LinkStore(appContext)

    suspend fun load(
        te: AvailabilityItem,
        season: Int?,
        episode: Int?
    ): Result<ReleaseLoadResult> = loadReleases(te, season, episode)

    /*
        Сперва берём сохранённую для сезона магнет-ссылку; без неё грузим
        каталог и устраиваем гонку лучших кандидатов. Затем перебираем
        кандидатов по очереди; если начинали с сохранённой ссылки, на
        исчерпании один раз перезапрашиваем каталог.
     */
    suspend fun loadReleases(
        te: AvailabilityItem,
        season: Int?,
        episode: Int?
    ): Result<ReleaseLoadResult> {
        val t0 = System.currentTimeMillis()
        // Saved links are keyed per season. A movie with no saved link gets null here, so it
        // always goes to the catalog.
        val cached = linkStore.prefs.getString(te.linkKey(season), null)
            ?: if (te.isMovie) null else te.defaultMagnet

        var catalog: List<ReleaseInfo> = emptyList()
        val candidates = if (cached != null) {
            listOf(cached)
        } else {
            // The catalog is fetched only when there is no saved link. Otherwise it stays empty
            // unless the loop below fetches it again.
            catalog = CatalogCache.getCatalogJob(te, season).await()
            Log.i("BralezaLaunch", "releases ${catalog.size} after ${System.currentTimeMillis() - t0} ms")
            CatalogCache.pickTopCandidates(catalog, te, season)
        }
        if (candidates.isEmpty()) {
            return Result.failure(IOException("Раздача не найдена"))
        }

        // без сохранённой ссылки: гонка лучших кандидатов и самой живой раздачи каталога
        if (cached == null) {
            // Picks the catalog entry with the most seeders that has a magnet, has not been marked
            // failed, and passes pickTopCandidates when checked on its own. It is added to the
            // race.
            val quick = catalog.asSequence()
                .filter { it.magnet != null }
                .filterNot { it.magnet in FailedSources.magnets }
                .filter { CatalogCache.pickTopCandidates(listOf(it), te, season).isNotEmpty() }
                .maxByOrNull { it.seeders }?.magnet
            // Duplicates are removed and the list is capped at four. For example, three top
            // candidates plus a quick pick equal to one of them gives three racers. With fewer
            // than two magnets, selectWinner returns null and only the sequential loop runs.
            val raced = selectWinner(
                te, (candidates + listOfNotNull(quick)).toSet().take(4),
                season, episode
            )
            if (raced != null) {
                // If the winner fails to resolve, the code falls through to the loop, which tries
                // every candidate again, the winner included.
                val r = resolveStream(te, raced, season, episode).getOrNull()
                if (r != null) {
                    Log.i("BralezaLaunch", "race won by $raced after ${System.currentTimeMillis() - t0} ms")
                    linkStore.save(te.linkKey(season), raced)
                    return Result.success(r.withCatalog(catalog))
                }
            }
        }

        var failure: Throwable = IOException("Раздача не открылась")
        val queue = ArrayDeque(candidates)
        // каталог перезапрашиваем, только если начинали с сохранённой ссылки
        var catalogLoaded = cached == null
        var best: ReleaseLoadResult? = null

        while (true) {
            val next = queue.removeFirstOrNull()
            // The catalog is fetched again only after the queue runs dry, only once, and only if a
            // held-back result from a failed source exists. That result's magnet is skipped, and
            // failed sources are filtered out.
            if (next == null && !catalogLoaded && best != null) {
                catalogLoaded = true
                val skipMagnet = best.magnet
                catalog = runCatching { CatalogCache.getCatalogJob(te, season).await() }
                    .getOrDefault(emptyList())
                CatalogCache.pickTopCandidates(
                    catalog.filter { it.magnet !in FailedSources.magnets },
                    te, season
                )
                    .filter { it != skipMagnet }
                    .forEach(queue::addLast)
                continue
            }
            if (next == null) {
                // When the queue is exhausted, the held-back result is used and its link is saved.
                val prepared = best
                if (prepared != null) {
                    prepared.magnet?.let { linkStore.save(te.linkKey(season), it) }
                    return Result.success(prepared.withCatalog(catalog))
                }
                // The saved link is cleared only when it was the only candidate, it failed, and it
                // is not the item's default magnet.
                if (cached != null && candidates.size == 1 && cached != te.defaultMagnet) {
                    linkStore.save(te.linkKey(season), null)
                }
                return Result.failure(failure)
            }

            val previous = best
            val result = resolveStream(te, next, season, episode)
            val wonResult = result.getOrNull()

            if (wonResult != null) {
                // плохой источник держим про запас, пока есть что пробовать
                if (next in FailedSources.magnets && (queue.isNotEmpty() || !catalogLoaded)) {
                    if (previous != null) {
                        JobRegistry.startJob(wonResult)
                        best = previous
                    } else {
                        best = wonResult
                    }
                    continue
                }
                // A good result replaces any fallback, so the fallback is handed to
                // JobRegistry.startJob.
                previous?.let { JobRegistry.startJob(it) }
                Log.i("BralezaLaunch", "prepared after ${System.currentTimeMillis() - t0} ms")
                // The link is saved unless it is the same saved link that was just read.
                if (cached == null || next != cached) {
                    linkStore.save(te.linkKey(season), next)
                }
                return Result.success(wonResult.withCatalog(catalog))
            }

            // The last error is kept, so a total failure reports the most recent cause.
            failure = result.exceptionOrNull() ?: failure
        }
    }

    /*
        Гонка: магнет-ссылки готовятся одновременно, побеждает первая,
        чей движок поднялся. Заготовки проигравших снимаются.
     */
    suspend fun selectWinner(
        te: AvailabilityItem, candidates: List<String>, season: Int?, episode: Int?
    ): String? {
        val magnets = candidates.filter { FileList.isMagnet(it) }
        // A race needs at least two magnets. Non-magnet links never race.
        if (magnets.size < 2) return null

        // The resume position is looked up once and shared by every racer.
        val position = CatalogCache.resumePosition(te, season, episode)
        val firstReady = CompletableDeferred<String?>()

        val winnerMagnet = coroutineScope {
            val attempts = magnets.map { magnet ->
                launch {
                    try {
                        val engineRef = CatalogCache.getEngineJob(appContext, magnet).await()
                        CatalogCache.scheduleDownload(magnet, engineRef, season, episode, position)
                        // Only the first complete call takes effect. Later racers finishing change
                        // nothing.
                        firstReady.complete(magnet)
                    } catch (e: IOException) {
                        // неудачный кандидат просто выбывает из гонки
                    }
                }
            }
            // Completes with null once every attempt has ended without a winner. If a racer
            // already won, this call is a no-op.
            launch {
                attempts.joinAll()
                firstReady.complete(null)
            }
            // Cancelling the remaining racers and this watcher lets coroutineScope return.
            firstReady.await().also { coroutineContext.cancelChildren() }
        }

        // The loser magnets, or every magnet when nothing won, have their download jobs cancelled
        // and their engine jobs removed from the shared maps.
        magnets.filter { it != winnerMagnet }.forEach { magnet ->
            CatalogCache.downloadJobs.remove(magnet)?.cancel()
            CatalogCache.engineJobs.remove(magnet)?.let {
                CatalogCache.scope.launch { it.cancel() }
            }
        }
        return winnerMagnet
    }

    /*
        Открывает раздачу в движке и раскладывает её файлы по сезонам и
        сериям. Не магнет-ссылку отдаёт как единственную серию.
     */
    suspend fun resolveStream(
        te: AvailabilityItem, magnetUrl: String, season: Int?, episode: Int?
    ): Result<ReleaseLoadResult> {
        return try {
            // A link that is not a magnet is returned as season 1, episode 1, with its URL, and
            // the engine is never touched.
            if (!FileList.isMagnet(magnetUrl)) {
                return Result.success(
                    ReleaseLoadResult(
                        te,
                        te.title,
                        listOf(EpisodeGroup(1, listOf(ReleaseInfo(number = 1, url = magnetUrl)))),
                        1,
                        1,
                        magnet = magnetUrl
                    )
                )
            }

            val engineRef = CatalogCache.getEngineJob(appContext, magnetUrl).await()
            // The job is dropped from the shared map after it is awaited, so selectWinner's
            // cleanup of losers can no longer find or cancel it.
            CatalogCache.engineJobs.remove(magnetUrl)
            CatalogCache.scheduleDownload(
                magnetUrl, engineRef, season, episode,
                CatalogCache.resumePosition(te, season, episode)
            )

            val handle = engineRef.engine
            val torrent = engineRef.torrent
            val hash = torrent.hash
            val ownsTorrent = engineRef.ownsTorrent
            val savePath = engineRef.savePath

            val files = FileList.files(torrent)
            // больше половины файлов .avi - источник помечаем как плохой
            val looksDamaged = files.count { it.file.name.endsWith(".avi", ignoreCase = true) } * 2 > files.size
            if (looksDamaged) FailedSources.magnets.add(magnetUrl)

            // The requested season is the default for unnumbered files only for movies. Otherwise
            // those files fall into season 1.
            val selectedSeason = if (te.isMovie) season else null
            val mapper = ReleaseMapper(files, handle, savePath, torrent)

            val groups = sortAndGroup(files, selectedSeason, mapper)

            if (te.isMovie && season != null) {
                if (groups.none { it.season == season }) {
                    // Before failing, the torrent is removed if this engine reference owns it, or
                    // only stopped if it does not.
                    if (ownsTorrent) handle.removeTorrent(hash) else handle.stopTorrent(hash)
                    throw IOException("В раздаче нет $season сезона")
                }
            }

            val resolvedSeason = groups.firstOrNull { season != null && it.season == season }
            // The requested season is dropped when it lacks the requested episode. Playback then
            // falls back to the first group.
            val finalSelectedSeason = if (resolvedSeason != null && episode != null && resolvedSeason.releases.all { it.number != episode }) null else resolvedSeason

            val chosenSeason = finalSelectedSeason?.season ?: groups.first().season
            // For example, asking for season 2, episode 5 when it exists gives 2 and 5. Asking for
            // episode 9 when it is missing gives the first season's lowest-numbered episode.
            val chosenEpisode = if (finalSelectedSeason != null && episode != null && finalSelectedSeason.releases.any { it.number == episode }) {
                episode
            } else {
                groups.first { it.season == chosenSeason }.releases.first().number
            }

            Result.success(
                ReleaseLoadResult(te, te.title, groups, chosenSeason, chosenEpisode, engineRef.stream, hash, ownsTorrent, magnetUrl)
            )
        } catch (e: IOException) {
            Result.failure(e)
        }
    }

    companion object {
        /*
            Раскладывает файлы по сезонам (без номера сезона - в сезон по
            умолчанию, иначе в первый), сезоны идут по возрастанию. Свои
            номера серий берём, только если они есть у всех файлов сезона
            и не повторяются, иначе нумеруем по порядку.
         */
        fun sortAndGroup(files: List<FileEntry>, season: Int?, mapper: ReleaseMapper): List<EpisodeGroup> {
            // The season key is the file's own number, else the given default, else 1.
            val grouped = files.groupBy { it.season ?: season ?: 1 }
            return grouped.toSortedMap().map { (seasonNumber, seasonFiles) ->
                val usableGroupedNumbers = seasonFiles.all { it.episode != null } && seasonFiles.map { it.episode }.toSet().size == seasonFiles.size
                val releases = seasonFiles.mapIndexed { i, file ->
                    val base = mapper(file)
                    ReleaseInfo(
                        number = if (usableGroupedNumbers) file.episode!! else i + 1,
                        title = base.title,
                        url = base.url,
                        subtitle = base.subtitle,
                        position = base.position,
                        tracks = base.tracks
                    )
                }
                // Episodes are sorted by their final number, so a season's first release is its
                // lowest-numbered one.
                EpisodeGroup(seasonNumber, releases.sortedBy { it.number })
            }
        }
    }
}
