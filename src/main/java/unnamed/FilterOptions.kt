package unnamed

/** The catalog filter's chosen values ("" for none): TMDB genre id, country code, year, title text, minimum rating. */
data class FilterOptions(
    @JvmField val genre: String = "", @JvmField val country: String = "", @JvmField val year: String = "",
    @JvmField val query: String = "", @JvmField val rating: String = "",
) {
    fun isActive(): Boolean = listOf(genre, country, year, query, rating).any { it.isNotEmpty() }
}
