package unnamed

import java.util.Calendar
import java.util.Locale

/** The filter sections' options as pairs (value, label): TMDB's genres by kind, countries, years, ratings. */
object FilterLists {
    private val MOVIE_GENRES = listOf(28, 12, 16, 35, 80, 99, 18, 10751, 14, 36, 27, 10402, 9648, 10749, 878, 10770, 53, 10752, 37)
    private val TV_GENRES = listOf(10759, 16, 35, 80, 99, 18, 10751, 10762, 9648, 10763, 10764, 10765, 10766, 10767, 10768, 37)
    private val COUNTRIES = listOf("RU", "US", "GB", "FR", "DE", "IT", "ES", "JP", "KR", "IN", "CN", "TR")

    @JvmField val movieGenres: List<pp1> = MOVIE_GENRES.map { pp1(it.toString(), TmdbRepository.GENRES[it]) }
    @JvmField val tvGenres: List<pp1> = TV_GENRES.map { pp1(it.toString(), TmdbRepository.GENRES[it]) }
    @JvmField val ratings: List<pp1> = (5..8).map { pp1(it.toString(), "от $it") }

    /** Countries by code with their Russian names, the same for films and series. */
    @JvmStatic fun countries(isTv: Boolean): List<pp1> = COUNTRIES.map { pp1(it, Locale("", it).getDisplayCountry(Locale("ru"))) }

    /** This year back to 1970, newest first. */
    @JvmStatic fun years(): ArrayList<pp1> =
        (Calendar.getInstance().get(Calendar.YEAR) downTo 1970).mapTo(ArrayList()) { pp1(it.toString(), it.toString()) }
}
