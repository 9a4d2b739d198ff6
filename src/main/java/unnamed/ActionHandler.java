package unnamed;

public final class ActionHandler extends ud1 implements gb2 {
	public final xl0 handler;

	public ActionHandler(final xl0 handler) {
		super();
		this.handler = handler;
	}

	@Override
	public final void Y(final rb2 value) {
		// Passes each value on to the handler unchanged.
		this.handler.a(value);
	}
}
