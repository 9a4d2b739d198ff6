package unnamed

/** Stand-in for the renamed CoroutineScope the tasks are launched in (and the fling's scroll scope). */
interface TaskScope : kotlinx.coroutines.CoroutineScope
