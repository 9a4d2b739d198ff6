package unnamed;

public interface hc {
	public default float a() {
		return 0.0f;
	}

	/**
	 * a() is 0 unless overridden. h receives the total, the item sizes and the direction, and
	 * writes into positions.
	 */
	void h(final Density scope, final int total, final int[] sizes, final LayoutDir direction, final int[] positions);
}
