package unnamed

import android.util.Log
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder

/**
 * TMDB data: GETs `<base><path>` from TMDB, whose base URL is a setting (system property `braleza.tmdb`)
 * pointing at the TMDB service on this machine; the multi search (FetchJob kind 1) and the details cache that
 * FetchJob kind 0 fills. It is the catalog's and the details screen's [ReleaseRepository].
 */
class TmdbRepository : ReleaseRepository {
    /** The catalog filter's choices that [loadPage] asks TMDB's discover for. */
    @JvmField var filters = FilterOptions()

    /** [fetchJson] as the Kotlin files call it. */
    fun request(path: String): JSONObject? = fetchJson(path)

    /** Page [page] of TMDB's discover of films ([query] 0) or series (1) matching [filters]. */
    override fun loadPage(query: Int, page: Int): List<AvailabilityItem> {
        val f = filters
        val chosen = listOf("with_genres" to f.genre, "with_origin_country" to f.country, "primary_release_year" to f.year,
            "vote_average.gte" to f.rating).filter { it.second.isNotEmpty() }
            .joinToString("") { "&${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }
        return list("/discover/${if (query == 1) "tv" else "movie"}?language=ru-RU&page=$page$chosen")
    }

    /** The details of a "type:id" [key] (FetchJob kind 0, cached). */
    override fun loadDetails(key: String): Info? = FetchJob(key, this, null, 0).f(null, null) as Info?

    /** Films and series matching [query], or null when TMDB gave no results. */
    @Suppress("UNCHECKED_CAST")
    fun loadMatches(query: String): List<AvailabilityItem>? = FetchJob(query, this, null, 1).f(null, null) as List<AvailabilityItem>?

    companion object {
        const val TMDB_PROPERTY = "braleza.tmdb"

        /** Details by "type:id", each a pair of the time it was stored (millis) and its [Info]. */
        @JvmField val cache = ConcurrentHashMap<String, pp1>()

        /** The cache upkeep job (FetchAction kind 10) that FetchJob starts after a load. */
        @JvmField var instance: Job? = null

        @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        private val RUSSIAN = Locale("ru")

        // TMDB's genre ids with their Russian names.
        @JvmField val GENRES = mapOf(28 to "боевик", 12 to "приключения", 16 to "мультфильм", 35 to "комедия",
            80 to "криминал", 99 to "документальный", 18 to "драма", 10751 to "семейный", 14 to "фэнтези",
            36 to "история", 27 to "ужасы", 10402 to "музыка", 9648 to "детектив", 10749 to "мелодрама",
            878 to "фантастика", 10770 to "телевизионный фильм", 53 to "триллер", 10752 to "военный",
            37 to "вестерн", 10759 to "Боевик и Приключения", 10762 to "Детский", 10763 to "Новости",
            10764 to "Реалити-шоу", 10765 to "НФ и Фэнтези", 10766 to "Мыльная опера", 10767 to "Ток-шоу",
            10768 to "Война и Политика")

        // A part number at the end of a title or before its subtitle: "Терминатор 2: Судный день".
        private val PART = Regex("""\s(\d{1,2})(?=:|$)""")

        private fun base(): String = System.getProperty(TMDB_PROPERTY, "http://127.0.0.1:8092").trimEnd('/')

        /** The JSON object TMDB answers for [path], or null for any failure. */
        @JvmStatic
        fun fetchJson(path: String): JSONObject? = try {
            val connection = URL(base() + path).openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 15_000
            connection.setRequestProperty("Accept", "application/json")
            try {
                if (connection.responseCode != 200) null
                else JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            Log.w("Tmdb", "$path: $e")
            null
        }

        /** The items of the TMDB list at [path] (trending, discover); none for any failure. */
        @JvmStatic
        fun list(path: String): List<AvailabilityItem> = fetchJson(path)?.optJSONArray("results")?.let { parseResults(it) } ?: emptyList()

        /** Russian names of the ISO 3166-1 codes in [codes], joined by ", "; "" for none. */
        @JvmStatic
        fun countryNames(codes: JSONArray?): String = (0 until (codes?.length() ?: 0))
            .mapNotNull { codes!!.optString(it).takeIf { code -> code.length == 2 } }
            .joinToString(", ") { Locale("", it).getDisplayCountry(RUSSIAN).ifEmpty { it } }

        /** TMDB results (search, lists, find) as items; people and entries without an id are left out. */
        @JvmStatic
        fun parseResults(results: JSONArray): List<AvailabilityItem> = (0 until results.length()).mapNotNull { i ->
            val o = results.optJSONObject(i) ?: return@mapNotNull null
            // Lists of one kind (discover) carry no media_type: series have a name, films a title.
            val type = o.optString("media_type").ifEmpty { if (o.has("name")) "tv" else "movie" }
            val tmdb = o.optInt("id")
            if (type != "movie" && type != "tv" || tmdb <= 0) return@mapNotNull null
            val tv = type == "tv"
            val rating = o.optDouble("vote_average", 0.0)
            val genres = o.optJSONArray("genre_ids")
            AvailabilityItem(
                "$type:$tmdb", o.optString(if (tv) "name" else "title"),
                o.optString(if (tv) "original_name" else "original_title"), o.optString("overview"),
                image("w342", o.optString("poster_path")), image("w780", o.optString("backdrop_path")),
                o.optString(if (tv) "first_air_date" else "release_date").take(4),
                (0 until (genres?.length() ?: 0)).mapNotNull { GENRES[genres!!.optInt(it)] }.joinToString(", "),
                countryNames(o.optJSONArray("origin_country")),
                if (rating > 0) String.format(Locale.US, "%.1f", rating) else "--",
                if (tv) "Сериал" else "Фильм", tmdb, null, null,
            )
        }

        /** The part number of a film in a film series, which release choice prefers; null when the title has none. */
        @JvmStatic
        fun episodeOf(item: AvailabilityItem): Int? =
            sequenceOf(item.original, item.title).firstNotNullOfOrNull { PART.find(it.trim())?.groupValues?.get(1)?.toInt() }

        private fun image(size: String, path: String): String = if (path.startsWith("/")) "${base()}/t/p/$size$path" else ""
    }
}
