/*
 * Holds no state; the public constructor ignores its int and delegates privately.
 */
package unnamed;

public final class UtilityHolder13 {
	// Marker-parameter constructor
	public UtilityHolder13(int marker) {
		this();
	}

	private UtilityHolder13() {
	}
}
