/*
 * Sends the owner's navigator to the index given at construction.
 */
package unnamed

class GoToIndexTask(private val owner: ItemHost, private val index: Int) {
    suspend fun run() {
        val navigator = owner.navigator
        navigator.goTo(index)
    }
}
