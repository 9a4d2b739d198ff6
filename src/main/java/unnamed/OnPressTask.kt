package unnamed

/**
 * The tap detector's press call: hands the position of the down event [state] to the onPress
 * handler [driver] with the press scope [request].
 */
class OnPressTask(
    private val driver: OffsetHandler,
    private val request: GestureScope,
    private val state: GestureEvent,
    private val completion: Any?,
    private val mode: Byte
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = run()

    suspend fun run() {
        // Hands the event position, packed as an offset, to the driver.
        val offset = PackedOffset(this.state.position)
        this.driver.handle(this.request, offset)
    }
}
