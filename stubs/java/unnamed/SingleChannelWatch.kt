package unnamed

import kotlin.Unit

/** Stand-in for the renamed manager of reads for one channel: the channel, one item or many. */
open class SingleChannelWatch(@JvmField var channel: WatchTarget?) : WatchManager() {
    @JvmField
    var item: Any? = null

    @JvmField
    var items: WatchItems? = null

    @JvmField
    val reads = ArrayList<Any>()

    override fun createReadObserver(scope: WatchTarget): (Any) -> Unit = { reads.add(it) }

    override fun begin(scope: WatchTarget) {
        channel = scope
    }

    override fun end() {}

    override fun dispose() {
        reads.clear()
    }
}
