/*
 * Runs each of the first size queued actions in order, giving each its own new callback.
 */
package unnamed

class ActionQueue {
    val queue = ActionVector(arrayOfNulls<QueuedAction>(16))

    suspend fun runAll() {
        val content = queue.content
        val size = queue.size
        for (i in 0 until size) {
            val action = content[i]
            val callback = ActionCallback(null, 3)
            Coroutines.runAction(action, callback)
        }
    }
}
