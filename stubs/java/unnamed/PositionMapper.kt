package unnamed

/** Stand-in for the renamed PositionCalculator: screen to local positions. */
fun interface PositionMapper {
    fun toLocal(positionOnScreen: Long): Long
}
