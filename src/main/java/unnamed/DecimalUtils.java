package unnamed;

/** Bridge: the ionspin-to-java.math decimal conversion under the name the cart rows call (DecimalConverter.toBigDecimal). */
public final class DecimalUtils {
    private DecimalUtils() {
    }

    public static java.math.BigDecimal toBigDecimal(com.ionspin.kotlin.bignum.decimal.BigDecimal value) {
        return DecimalConverter.toBigDecimal(value);
    }
}
