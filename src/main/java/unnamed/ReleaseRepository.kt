package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

/** What the catalog and details screens load through, as SharedSuspendBlock's kinds 2, 7 and 8 call it. */
interface ReleaseRepository {
    /** Kind 2's lookup of [items]; nothing starts kind 2, so items stand as they are. */
    fun resolve(items: List<*>): List<*> = items
    fun loadPage(query: Int, page: Int): Any?
    fun loadDetails(key: String): Info?

    companion object {
        /** The "type:id" key of [item]'s TMDB details, null without a TMDB id. */
        fun detailsKey(item: AvailabilityItem): String? = item.tmdb?.let { (if (item.isSeries()) "tv:" else "movie:") + it }
    }
}

/** The catalog page shown. */
class PageState(@JvmField var page: Int)

/** Shows in [grid] the page that [load] (kind 7) gives, unless [paging] has moved on to another page meanwhile. */
suspend fun showPage(load: SharedSuspendBlock, paging: PageState, grid: MutableState<Any?>) {
    val (page, loaded) = load.invoke(null) as Pair<*, *>
    if (page == paging.page) grid.value = loaded
}

class PageLoader(private val repository: ReleaseRepository, private val query: Int, private val page: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = repository.loadPage(query, page)
}

class DetailsLoader(private val key: String, private val repository: ReleaseRepository, kind: Int) : suspend (CoroutineScope) -> Info? {
    override suspend fun invoke(scope: CoroutineScope): Info? = repository.loadDetails(key)
}

/** Focus goes back to [target], else to [fallback]. */
fun restoreFocus(fallback: mj0, target: mj0) {
    if (!target.a()) fallback.a()
}

/** An event of a server event stream. */
sealed interface StreamEvent
class DataEvent(@JvmField val data: String) : StreamEvent
object DoneEvent : StreamEvent
object ClosedEvent : StreamEvent

/** A server event stream: its events arrive through [channel]. */
class EventStream(@JvmField val channel: ReceiveChannel<StreamEvent>?)
