package unnamed

class PeriodicDelayTask(
    private val driver: OffsetHandler,
    private val request: GestureScope,
    private val state: GestureEvent,
    private val mode: Byte
) {
    suspend fun run() {
        // Hands the event position, packed as an offset, to the driver.
        val offset = PackedOffset(this.state.position)
        this.driver.handle(this.request, offset)
    }
}
