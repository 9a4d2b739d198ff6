package unnamed

/** TMDB details of a film or series: runtime in minutes (null when unknown), country names, seasons. */
data class Info(@JvmField val runtime: Int?, @JvmField val countries: String, @JvmField val seasons: List<Season>)

/** One season of a series and its number of episodes. */
data class Season(@JvmField val seasonNumber: Int, @JvmField val episodeCount: Int)
