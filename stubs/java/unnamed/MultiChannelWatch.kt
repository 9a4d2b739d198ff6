package unnamed

import kotlin.Unit

/** Stand-in for the renamed manager of reads for several channels: its subscriptions. */
class MultiChannelWatch : WatchManager() {
    @JvmField
    val subscriptions = ArrayList<ChannelSubscription>()

    @JvmField
    var active = false

    fun activate() {
        active = true
    }

    override fun createReadObserver(scope: WatchTarget): (Any) -> Unit = { subscriptions.add(ChannelSubscription(it, scope)) }

    override fun begin(scope: WatchTarget) {}

    override fun end() {}

    override fun dispose() {
        subscriptions.clear()
        active = false
    }
}
