/*
 * A price tier that starts at zero, has no upper bound and costs 30.00 makes DecimalPredicate
 * throw ArithmeticException instead of returning a price.
 */
package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import org.junit.Test

class DecimalPredicateTest {
    @Test(expected = ArithmeticException::class)
    fun aTierFromZeroFailsRatherThanPricingTheLineAtZero() {
        val tier = PriceRange(BigDecimal.ZERO, null, PriceInfo(DollarValue("30.00"), false))

        DecimalPredicate(BigDecimal.fromInt(2), 4).invoke(tier)
    }
}
