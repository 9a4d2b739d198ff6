package unnamed

/** Stand-in for the renamed frame ticker a cleanup job waits on. */
fun interface Delayer {
    suspend fun delay(millis: Long)
}
