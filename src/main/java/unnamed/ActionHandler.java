/*
 * Wraps one Lambda1 handler as both a focus-event node and a no-argument action: Y forwards each
 * FocusState to the handler, and b() passes it a new FilterOptions and then returns au2.a.
 */
package unnamed;

public final class ActionHandler extends ModifierNode implements FocusEventModifierNode, Lambda0 {
	public final Lambda1 handler;

	public ActionHandler(final Lambda1 handler) {
		super();
		this.handler = handler;
	}

	/** The filter panel's reset: the handler gets the filters cleared. */
	public ActionHandler(final Lambda1 filters, final FilterOptions labels, final java.util.Map selections, final EnumEntries tabs, final byte kind) {
		this(filters);
	}

	@Override
	public final Object b() {
		this.handler.a(new FilterOptions());
		return au2.a;
	}

	@Override
	public final void Y(final FocusState value) {
		this.handler.a(value);
	}
}
