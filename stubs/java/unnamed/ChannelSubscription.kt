package unnamed

/** Stand-in for the renamed subscription of one state object to one channel. */
class ChannelSubscription(@JvmField val item: Any?, @JvmField val channel: WatchTarget)
