package unnamed

/** Stand-in for the renamed awaitSecondDown block: the next press after the first release. */
class SecondAttemptTask(private val firstUp: GestureEvent, private val completion: Any?) : suspend (InputScope) -> GestureEvent? {
    override suspend fun invoke(scope: InputScope): GestureEvent? {
        while (true) {
            val event = scope.awaitEvent(DispatchTarget.Main)
            if (event.down) return event
        }
    }
}
