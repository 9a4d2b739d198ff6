package unnamed

/**
 * A release the backend's search found: [magnet] is its link (a magnet or the backend's /torrent?id= address),
 * [source] the indexer, [key] the backend's key for it, also read as [hash]. An episode entry
 * ([number], [title], [url], …) is the same class: its url is held as [magnet].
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
    @JvmField var number: Int = 0
    @JvmField var subtitle: String? = null
    @JvmField var position: Long = 0L
    @JvmField var tracks: List<String> = emptyList()

    constructor(
        number: Int, title: String = "", url: String = "", subtitle: String? = null, position: Long = 0L,
        tracks: List<String> = emptyList(),
    ) : this(title, 0L, 0, 0, "", "", url, "") {
        this.number = number
        this.subtitle = subtitle
        this.position = position
        this.tracks = tracks
    }

    val hash: String get() = key
    val url: String get() = magnet
}
