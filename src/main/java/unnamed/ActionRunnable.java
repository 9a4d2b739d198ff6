/*
 * Runnable that calls start() on its target when kind is 0 and stop() for any other kind value.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
	public final byte kind;
	public final ActionTarget target;

	@Override
	public void run() {
		switch (kind) {
			case 0:
				target.start();
				break;
			default:
				target.stop();
				break;
		}
	}

	public ActionRunnable(final ActionTarget target, final byte kind) {
		this.kind = kind;
		this.target = target;
	}
}
