/*
 * Turns the item's titles into a list of search queries, then runs each query in its own IO
 * coroutine inside the producer scope. Titles are trimmed, empty ones are dropped and duplicates
 * are removed before any query is built. All searches share one mutex, one insertion-ordered map
 * of releases and two counters. An empty result is sent before the first launch.
 */
package unnamed

import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * Searches releases of [item] with one Prowlarr query per title (for series, also per title with
 * [season]) and sends the merged list after each answer.
 */
class TorrentSearchTask(
    private val item: AvailabilityItem,
    private val season: Int?
) {
    suspend fun run(scope: ProducerScope<SearchResult>) {
        val titles = arrayOf(this.item.title, this.item.originalTitle)
        
        // Trimming first lets the length filter drop titles made only of whitespace.
        val trimmedList = Arrays2.toIterable(titles).map { StringUtil.trim(it).toString() }
        
        val validTitles = trimmedList.filter { 
            it.length > 0 
        }
        
        val distinctTitlesList: Iterable<String> = CollectionUtils.distinct(validTitles)

        val queries = if (this.item.isSeries()) {
            val resultList = ArrayList<SearchQuery>()
            
            // With a season, every title's query for that season comes before those without one.
            if (this.season != null) {
                // Both loops walk the same distinct titles, so two titles and season 2 give four
                // queries.
                for (title in distinctTitlesList) {
                    resultList.add(SearchQuery(title, 5000, this.season))
                }
            }
            
            for (title in distinctTitlesList) {
                resultList.add(SearchQuery(title, 5000, null))
            }
            
            resultList
        } else {
            // A blank year counts as none, so film queries are then just the bare titles.
            val year: String? = if (StringUtil.isBlank(this.item.year)) null else this.item.year
            
            val yearQueries = distinctTitlesList.map { title ->
                val combined = if (year != null) "$title $year" else title
                SearchQuery(combined, 2000, null)
            }
            
            val filmQueries = ArrayList<SearchQuery>(yearQueries)
            
            // For titles A and B with year 1999, this gives "A 1999", "B 1999" and then plain "A".
            if (year != null) {
                val firstTitle = CollectionUtils.firstOrNull(distinctTitlesList)
                if (firstTitle != null) {
                    filmQueries.add(SearchQuery(firstTitle, 2000, null))
                }
            }
            
            val deduped = HashSet<String>()
            val resultListDeduped = ArrayList<SearchQuery>()
            // Keeps the first query for each text and drops later ones with the same text.
            for (query in filmQueries) {
                val queryStr = query.text
                if (deduped.add(queryStr)) {
                    resultListDeduped.add(query)
                }
            }
            resultListDeduped
        }

        val mutex = Mutex()
        val map = LinkedHashMap<String, ReleaseInfo>()
        val finished = Counter()
        val succeeded = Counter()
        val noFilesSearchResult = SearchResult(emptyList(), false, false)
        scope.send(noFilesSearchResult)

        for (query in queries) {
            // Every search gets the whole query list along with the shared state.
            scope.launch(Dispatchers.IO) {
                runProwlarrSearch(query, mutex, finished, succeeded, queries, map, scope, season, item)
            }
        }
        // Suspends until the channel is closed or the scope is cancelled.
        scope.awaitClose()
    }
}
