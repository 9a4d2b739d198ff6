package unnamed

import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first

/** Searches the backend for [item]'s releases and gives the finished search's result. */
suspend fun searchReleases(item: AvailabilityItem, settings: AppSettings): SearchResult =
    channelFlow { TorrentSearchTask(item, settings.season).run(this) }.first { it.done }
