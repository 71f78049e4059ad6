/*
 * Singleton that exposes the rounding mode shared by BigDecimal arithmetic.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import com.ionspin.kotlin.bignum.decimal.RoundingMode;

public final class DecimalConstants {
    public static final DecimalConstants INSTANCE = new DecimalConstants();

    public static final RoundingMode roundingMode;

    private DecimalConstants() {
    }

    static {
        BigDecimal.Companion.parseString("");
        BigDecimal.Companion.parseString("");
        BigDecimal.Companion.fromLong(1000L);
        BigDecimal.Companion.parseString("28.35");
        BigDecimal.Companion.parseString("28");
        // Half-to-even rounding sends exact ties to the even neighbour, so 2.5 becomes 2 and 3.5
        // becomes 4, which avoids upward drift over many roundings.
        roundingMode = RoundingMode.ROUND_HALF_TO_EVEN;
    }
}
