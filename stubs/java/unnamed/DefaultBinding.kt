package unnamed

/** Stand-in for the renamed default binding a delegating wrapper starts with. */
object DefaultBinding
