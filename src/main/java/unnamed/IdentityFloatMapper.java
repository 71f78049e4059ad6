package unnamed;

/**
 * An implementation of {@link FloatMapper} that returns its input.
 */
public final class IdentityFloatMapper implements FloatMapper {

	/**
	 * Returns the input.
	 */
	@Override
	public final float identity(float input) {
		// No arithmetic is done, so NaN and negative zero come back unchanged.
		return input;
	}
}
