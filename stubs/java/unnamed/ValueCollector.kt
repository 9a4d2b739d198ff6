package unnamed

/** Stand-in for the renamed FlowCollector. */
fun interface ValueCollector {
    suspend fun emit(value: Any?)
}
