package unnamed

/** The player's settings handed to its jobs; the release search for a series asks for [season]. */
class AppSettings(@JvmField val season: Int? = null)
