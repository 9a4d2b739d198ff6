/*
 * Base dispatcher that tracks its users in the long i and holds a deque of unconfined tasks that
 * is created on first use and drained one task per processUnconfinedEvent call. Confined users
 * count 1 and unconfined ones count 4294967296 (2^32), and j records that a confined user has
 * registered.
 */
package unnamed;

public abstract class EventLoop extends DispatcherBase
{
	public static final int l;
	public long i;
	public boolean j;
	public ObjectDeque k;

	static {
		l = 0;
	}

	@Override
	public final DispatcherBase F(final int parallelism) {
		// The parallelism argument is checked and this instance is returned.
		ez0.d(parallelism);
		return this;
	}

	public final void decrementUseCount(final boolean unconfined) {
		// Example: incrementUseCount(false) makes i 1 and sets j; decrementUseCount(false) then
		// brings i to 0, so shutdown() is called.
		if ((this.i -= (unconfined ? 4294967296L : 1L)) <= 0L && this.j) {
			this.shutdown();
		}
	}

	public final void dispatchUnconfined(final DispatchedTask element) {
		ObjectDeque queue;
		if ((queue = this.k) == null) {
			queue = new ObjectDeque();
			this.k = queue;
		}
		queue.addLast(element);
	}

	public final void incrementUseCount(final boolean unconfined) {
		this.i = (unconfined ? 4294967296L : 1L) + this.i;
		if (!unconfined) {
			this.j = true;
		}
	}

	public final boolean processUnconfinedEvent() {
		final ObjectDeque queue = this.k;
		if (queue != null) {
			final DispatchedTask task = (DispatchedTask) (queue.isEmpty() ? null : queue.removeFirst());
			if (task != null) {
				task.run();
				return true;
			}
		}
		return false;
	}

	public abstract long processNextEvent();

	public abstract void shutdown();
}
