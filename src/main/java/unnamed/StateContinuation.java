/*
 * Continuation for StateOwner.collect that keeps that call's locals in fields across suspension. p
 * stores the resumed value, sets label's sign bit, and re-enters collect with null arguments, so
 * the state is read from these fields.
 */
package unnamed;

public final class StateContinuation extends SuspendContinuation {
	public StateOwner collector;
	public FlowSource flow;
	public Object lastValue;
	public Object pendingValue;
	public ReleaseHolder bufferA;
	public ReleaseHolder bufferB;
	public ReleaseHolder bufferC;
	public ReleaseHolder bufferD;
	public Object receivedValue;
	public int label;

	public final StateOwner owner;

	public StateContinuation(final StateOwner owner, final SuspendContinuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object p(final Object receivedValue) {
		this.receivedValue = receivedValue;
		this.label |= Integer.MIN_VALUE;
		return this.owner.collect(null, null, null, null, this);
	}
}
