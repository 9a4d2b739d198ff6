package unnamed

/** Stand-in for the renamed check a cleanup job runs. */
fun interface ConditionCheck {
    suspend fun evaluate(): Boolean
}
