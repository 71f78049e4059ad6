/*
 * Abstract base class whose public constructor ignores its int argument and delegates to the
 * private no-argument constructor.
 */
package unnamed;

public abstract class Base {
	public Base(int i) {
		this();
	}

	private Base() {}
}
