package unnamed

import kotlin.Unit

/** Stand-in for the renamed snapshot-flow read manager. */
abstract class WatchManager {
    abstract fun createReadObserver(scope: WatchTarget): (Any) -> Unit

    abstract fun begin(scope: WatchTarget)

    abstract fun end()

    abstract fun dispose()
}
