/*
 * Final class whose public constructor ignores its int argument and delegates to the private
 * no-argument constructor.
 */
package unnamed;

public final class Defaults18 {
	public Defaults18(int i) {
		this();
	}

	private Defaults18() {}
}
