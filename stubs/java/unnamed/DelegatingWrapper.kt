package unnamed

/** Stand-in for the renamed wrapper that hands on to its delegate. */
class DelegatingWrapper(@JvmField val binding: Any, @JvmField val delegate: Delegate)
