package unnamed

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

/** One season's episodes, also read as [id] and [episodes]. */
data class EpisodeGroup(@JvmField val season: Int, @JvmField val releases: List<ReleaseInfo>) {
    @JvmField val id: Int = season
    @JvmField val episodes: List<ReleaseInfo> = releases
}

/**
 * A release opened for [item]: its seasons, the chosen [season] and [episode]; [stream] is the engine's base URL,
 * [magnet] the link that was opened, [catalog] the releases the catalog offered.
 */
data class ReleaseLoadResult(
    @JvmField val item: AvailabilityItem,
    @JvmField val title: String,
    @JvmField val groups: List<EpisodeGroup>,
    @JvmField val season: Int,
    @JvmField val episode: Int,
    @JvmField val stream: String? = null,
    @JvmField val hash: String? = null,
    @JvmField val ownsTorrent: Boolean = false,
    @JvmField val magnet: String? = null,
    @JvmField val catalog: List<ReleaseInfo> = emptyList(),
) {
    fun withCatalog(list: List<ReleaseInfo>): ReleaseLoadResult = copy(catalog = list)
}

/** The link that last played, per item and season. */
class LinkStore(context: Context) {
    val prefs = context.getSharedPreferences("catalog_links_v2", Context.MODE_PRIVATE)

    /** A null [link] forgets the key. */
    fun save(key: String, link: String?) = prefs.edit().putString(key, link).apply()
}

/** Links and hashes of releases found bad (mostly .avi); loaders try them last. */
object FailedSources {
    val magnets: MutableSet<String> = ConcurrentHashMap.newKeySet()
}
