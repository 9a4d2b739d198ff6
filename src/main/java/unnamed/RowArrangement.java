package unnamed;

public interface RowArrangement {
	public default float spacing() {
		return 0.0f;
	}

	/**
	 * spacing() is 0 unless overridden. arrange receives the total, the item sizes and the direction, and
	 * writes into positions.
	 */
	void arrange(final Density scope, final int total, final int[] sizes, final LayoutDir direction, final int[] positions);
}
