package unnamed;

/** Stand-in for the renamed DispatchedTask: a task the event loop runs. */
public abstract class DispatchedTask implements Runnable {
}
