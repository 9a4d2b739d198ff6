package unnamed

/** TorrServer's states as TorrServerService publishes them. */
object ServerStopped {
    override fun toString() = "ServerStopped"
}

object Starting {
    override fun toString() = "Starting"
}

/** The server answers at [value], its base URL. */
data class Found(@JvmField val value: String)

/** The start failed with [message]. */
data class ServerFailed(@JvmField val message: String)
