package unnamed

/** Where the user stopped in one film or series episode, as WatchStateStore keeps it. */
data class WatchState(
    @JvmField val card: AvailabilityItem,
    @JvmField val season: Int,
    @JvmField val episode: Int,
    @JvmField val position: Long,
    @JvmField val duration: Long,
    @JvmField val updated: Long,
    @JvmField val series: Boolean,
    @JvmField val hidden: Boolean,
) {
    // The names the readers use for the same fields.
    val entry: AvailabilityItem get() = card
    val watched: Long get() = position
    val total: Long get() = duration

    /** The watched share of the duration, 0 while the duration is unknown. */
    fun completion(): Float = if (duration > 0) position.toFloat() / duration else 0f
}
