package unnamed

/** Stand-in for the renamed Flow: collect. */
interface ValueFlow {
    suspend fun collect(collector: ValueCollector)
}
