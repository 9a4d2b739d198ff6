package unnamed

/** Stand-in for the renamed queued suspend action an ActionQueue runs. */
fun interface QueuedAction {
    fun run(callback: ActionCallback)
}
