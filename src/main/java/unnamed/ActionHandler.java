package unnamed;

public final class ActionHandler extends ModifierNode implements FocusEventModifierNode, vl0 {
	public final xl0 handler;

	public ActionHandler(final xl0 handler) {
		super();
		this.handler = handler;
	}

	/** The filter panel's reset: the handler gets the filters cleared. */
	public ActionHandler(final xl0 filters, final FilterOptions labels, final java.util.Map selections, final EnumEntries tabs, final byte kind) {
		this(filters);
	}

	@Override
	public final Object b() {
		this.handler.a(new FilterOptions());
		return au2.a;
	}

	@Override
	public final void Y(final FocusState value) {
		// Passes each value on to the handler unchanged.
		this.handler.a(value);
	}
}
