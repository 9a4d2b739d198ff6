package unnamed

/** Stand-in for the renamed coroutineScope builder. */
object Scopes {
    @JvmStatic
    suspend fun withScope(block: suspend (Any?) -> Any?): Any? = kotlinx.coroutines.coroutineScope { block(this) }
}
