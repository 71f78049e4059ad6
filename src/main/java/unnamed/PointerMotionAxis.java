/*
 * Wraps a single int as a value object whose equality and hash code both come only from that int,
 * so two instances with the same value behave as the same key in hashed collections.
 */
package unnamed;

public final class PointerMotionAxis {
	public static final PointerMotionAxisCompanion ZERO = new PointerMotionAxisCompanion(0);
	public static final boolean FLAG_ENABLED = true;
	public static final byte CODE = 2;
	public final int value;

	public PointerMotionAxis(int value) {
		this.value = value;
	}

	public boolean equals(Object other) {
		if (other instanceof PointerMotionAxis) {
            return this.value == ((PointerMotionAxis)other).value;
		} else {
			return false;
		}
	}

	public int hashCode() {
		return this.value;
	}

	public String toString() {
		return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + this.value + ')';
	}

}
