package unnamed;

/** Stand-in for the renamed CoroutineScope the tasks are launched in (and the fling's scroll scope). */
public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
