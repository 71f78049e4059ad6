/*
 * A stateless g74 whose invoke ignores its argument and returns null, with one shared instance
 * created at class load.
 */
package unnamed;

public final class UnaryNullFunction implements g74 {
	public static final UnaryNullFunction instance;

	@Override
	public final Object invoke(Object value) {
		return null;
	}

	public UnaryNullFunction() {
	}

	static {
		UnaryNullFunction function = new UnaryNullFunction();
		instance = function;
	}
}
