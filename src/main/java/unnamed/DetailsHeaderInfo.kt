package unnamed

/**
 * What the details header shows of a title: its name, original name (description), year and genres (details), countries
 * (note), rating (status, "--" when none) and type ("Фильм" or "Сериал").
 */
data class DetailsHeaderInfo(
    @JvmField val name: String, @JvmField val description: String, @JvmField val details: String, @JvmField val note: String,
    @JvmField val status: String, @JvmField val type: String,
) {
    fun isSeries(): Boolean = type == "Сериал"
}
