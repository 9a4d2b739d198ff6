package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * Loads the file list of [torrent] and records its hash in [knownHashes] when most
 * of its files are .avi, when [checkEpisode] is set, it has several files and none
 * of them is for [episode], or when it has no files.
 */
internal suspend fun recordTorrentHash(
    mutex: Mutex,
    checkEpisode: Boolean,
    episode: Int,
    torrent: ReleaseInfo,
    knownHashes: MutableCollection<String>,
) {
    mutex.lock()
    // Every return below, including the early ones, still releases the mutex through finally.
    try {
        // Any failure while loading the torrent counts as no result.
        val torrentFile = runCatching {
            CatalogCache.getOrStartJob(
                CatalogCache.catalogJobs,
                torrent.hash,
                600000L,
            ) { DocsSource.tracker.download(StringUtils.trimmedBaseUrl('/') + "/torrent?id=" + torrent.hash) }.await()
        }.getOrNull() as? TorrentBytes ?: return
        val info = TorrStream.toTorrentInfo(torrentFile.bytes) ?: return
        val files = FileList.files(info)
        // Needs a strict majority: 3 of 5 .avi files gives 6 > 5, but 2 of 4 gives 4 > 4, which is
        // false.
        val isAvi = files.isNotEmpty() &&
            files.count { it.file.path.endsWith(".avi", ignoreCase = true) } * 2 > files.size
        val episodes = files.mapNotNull { it.episode }.toSet()
        val lacksEpisode = checkEpisode && files.size > 1 && episodes.isNotEmpty() &&
            !episodes.contains(episode)
        // Recorded in aviHashes even when the hash is already in knownHashes.
        if (isAvi) {
            PlaybackSettings.aviHashes.add(torrent.hash)
        }
        // A torrent with no files is also recorded.
        if ((isAvi || lacksEpisode || files.isEmpty()) && torrent.hash !in knownHashes) {
            knownHashes.add(torrent.hash)
        }
    } finally {
        mutex.unlock()
    }
}
