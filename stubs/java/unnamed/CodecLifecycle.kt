package unnamed

/** Stand-in for the renamed start/shutdown of a codec buffer enqueuer. */
interface CodecLifecycle {
    fun start()

    fun shutdown()
}
