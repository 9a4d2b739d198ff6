// Stand-in for Compose foundation's MutatorMutex internals (MutatorMutex, Mutation, MutatePriority, MutationInterruptedException).
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

typealias Lock = Mutex

class MutatorMutex {
    val current = AtomicReference<Mutation?>(null)
    val lock = Mutex()
}

class Mutation(val job: Job)

enum class Priority { Default }

class InterruptedError(message: String, kind: Byte) : CancellationException(message)

/** A one-argument lambda the screens hand on (an item's key, a click); [run] is the block a mutation runs. */
interface JobBody : (Any?) -> Any? {
    suspend fun run(): Any? = invoke(null)
}
