package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

/** A line quantity's text as its value class prints it (LineItem2.toString). */
public final class QuantityText {
    private QuantityText() {
    }

    public static String format(BigDecimal quantity) {
        return "Quantity(value=" + quantity + ")";
    }
}
