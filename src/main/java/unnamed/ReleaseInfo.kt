package unnamed

/**
 * A release the backend's search found: [magnet] is its link (a magnet or the backend's /torrent?id= address),
 * [source] the indexer, [key] the backend's key for it, also read as [hash].
 */
data class ReleaseInfo(
    @JvmField val title: String,
    @JvmField val size: Long,
    @JvmField val seeders: Int,
    @JvmField val leechers: Int,
    @JvmField val source: String,
    @JvmField val published: String,
    @JvmField val magnet: String,
    @JvmField val key: String,
) {
    val hash: String get() = key
}
