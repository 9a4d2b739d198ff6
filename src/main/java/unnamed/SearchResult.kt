package unnamed

/** One update of a release search: the releases so far, whether every query has answered, whether none succeeded. */
data class SearchResult(val releases: List<ReleaseInfo>, val done: Boolean, val noMatches: Boolean)
