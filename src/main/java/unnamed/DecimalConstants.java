package unnamed;

import com.evrinor.kotlin.bignum.decimal.BigDecimal$Companion;
import com.ionspin.kotlin.bignum.decimal.RoundingMode;

public final class DecimalConstants {
    public static final DecimalConstants INSTANCE = new DecimalConstants();

    public static final RoundingMode roundingMode;

    private DecimalConstants() {
    }

    static {
        BigDecimal$Companion.g("");
        BigDecimal$Companion.g("");
        BigDecimal$Companion.e(1000L);
        BigDecimal$Companion.g("28.35");
        BigDecimal$Companion.g("28");
        roundingMode = RoundingMode.ROUND_HALF_TO_EVEN;
    }
}
