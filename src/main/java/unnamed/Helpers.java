/*
 * Final class whose public constructor ignores its int argument and delegates to the private
 * no-argument constructor.
 */
package unnamed;

public final class Helpers {
	public Helpers(int i) {
		this();
	}

	private Helpers() {}
}
