package unnamed

/** A film or series as the catalog, the search and the watch state show it. */
data class AvailabilityItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val original: String = "",
    @JvmField val description: String = "",
    @JvmField val poster: String = "",
    @JvmField val backdrop: String = "",
    @JvmField val year: String = "",
    @JvmField val genres: String = "",
    @JvmField val country: String = "",
    @JvmField val rating: String = "--",
    @JvmField val type: String = "Фильм",
    @JvmField val tmdb: Int? = null,
    @JvmField val imdb: String? = null,
    @JvmField val link: String? = null,
) {
    /** The Java callers' form: each set bit of [mask] takes that field's default instead of the value given. */
    constructor(
        id: String?, title: String?, original: String?, description: String?, poster: String?, backdrop: String?,
        year: String?, genres: String?, country: String?, rating: String?, type: String?, tmdb: Int?, imdb: String?,
        link: String?, mask: Int,
    ) : this(
        id!!, title!!,
        if (mask and (1 shl 2) != 0) "" else original!!,
        if (mask and (1 shl 3) != 0) "" else description!!,
        if (mask and (1 shl 4) != 0) "" else poster!!,
        if (mask and (1 shl 5) != 0) "" else backdrop!!,
        if (mask and (1 shl 6) != 0) "" else year!!,
        if (mask and (1 shl 7) != 0) "" else genres!!,
        if (mask and (1 shl 8) != 0) "" else country!!,
        if (mask and (1 shl 9) != 0) "--" else rating!!,
        if (mask and (1 shl 10) != 0) "Фильм" else type!!,
        if (mask and (1 shl 11) != 0) null else tmdb,
        if (mask and (1 shl 12) != 0) null else imdb,
        if (mask and (1 shl 13) != 0) null else link,
    )

    // The other names the callers read: one field each, and one "is a series" test under four names.
    @JvmField val originalTitle: String = original
    @JvmField val releaseDate: String = year
    /** Non-null (the item's own link) when the item is available without a check. */
    @JvmField val availability: String? = link
    val error: String? get() = availability
    val defaultMagnet: String? get() = link
    val imdbId: String? get() = imdb
    fun isSeries(): Boolean = type == "Сериал"
    fun series(): Boolean = isSeries()
    val isEpisode: Boolean get() = isSeries()
    val isMovie: Boolean get() = isSeries()
    /** The key of this item's saved links and catalog: per season for a series. */
    fun keyFor(season: Int?): String = if (isSeries() && season != null) "$id:$season" else id
    fun linkKey(season: Int?): String = keyFor(season)
    fun copy(imdbId: String?): AvailabilityItem = copy(imdb = imdbId)
}
