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

    /**
     * Names the release search and the availability check read: [originalTitle] = [original], [releaseDate] =
     * [year]; [error] is non-null (the item's own [link]) when the item plays without an availability check;
     * [isSeries] / [series] tell a series (type "Сериал").
     */
    @JvmField val originalTitle: String = original
    @JvmField val releaseDate: String = year
    val error: String? get() = link
    fun isSeries(): Boolean = type == "Сериал"
    fun series(): Boolean = isSeries()
}
