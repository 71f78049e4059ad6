/*
 * isZero is true only for a non-null value that compares equal to zero, so 0.00 counts and null
 * gives false.
 */
package unnamed;

import java.math.BigDecimal;

public class BigDecimals {

	public static boolean isZero(BigDecimal value) {
		boolean result;
		if ((value != null) && (value.compareTo(BigDecimal.ZERO) == 0)) {
			result = true;
		} else {
			result = false;
		}
		return result;
	}

}
