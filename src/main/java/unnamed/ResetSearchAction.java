/*
 * No-argument action whose byte picks one of several resets applied to two mutable states, and
 * which always returns au2.a. Kinds 0 and 1 behave the same: the old stateA value moves into
 * stateB and stateA becomes SearchMode.HOME.
 */
package unnamed;

public final class ResetSearchAction implements Lambda0 {
	public final byte action;
	public final ri1 stateA;
	public final ri1 stateB;

	public ResetSearchAction(final ri1 stateA, final ri1 stateB, final byte action) {
		this.action = action;
		this.stateA = stateA;
		this.stateB = stateB;
	}

	@Override
	public final Object b() {
		final byte action;
		action = this.action;
		final au2 unit = au2.a;
		JobHandle job;
		final ri1 stateB;
		final ri1 stateA;
		stateB = this.stateB;
		stateA = this.stateA;
		switch (action) {
			case 0:
				final SearchMode mHome;
				mHome = (SearchMode) stateA.getValue();
				stateA.setValue(SearchMode.HOME);
				stateB.setValue(mHome);
				return unit;
			case 1:
				final SearchMode mHome2;
				mHome2 = (SearchMode) stateA.getValue();
				stateA.setValue(SearchMode.HOME);
				stateB.setValue(mHome2);
				return unit;
			case 2:
				stateA.setValue(null);
				stateB.setValue(null);
				return unit;
			case 3:
				// Here stateA holds an optional JobHandle; c(null) is called on it before stateB
				// goes back to SearchState.INPUT.
				job = (JobHandle) stateA.getValue();
				if (job != null) {
					job.c(null);
				}
				stateB.setValue(SearchState.INPUT);
				return unit;
			default:
				stateA.setValue(!(Boolean) stateA.getValue());
				stateB.setValue(Boolean.FALSE);
				return unit;
		}
	}
}
