package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/*
 * The decimal library's checks as PurchaseLimitEngineRule imports them for its gauges (its share of a limit
 * in hundredths of a percent): whether an amount is zero, and a whole amount as an Int (throws when the
 * amount has a fraction or does not fit).
 */

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun BigDecimal.isZero(): Boolean = this.compareTo(BigDecimal.ZERO) == 0

fun BigDecimal.toIntExact(): Int = this.intValue(exactRequired = true)
