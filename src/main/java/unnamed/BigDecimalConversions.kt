package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/** The same amount as a java.math.BigDecimal. */
fun BigDecimal.convertToBigDecimal(): java.math.BigDecimal = java.math.BigDecimal(toStringExpanded())

/** The same amount as a bignum BigDecimal. */
fun fromBigDecimal(value: java.math.BigDecimal): BigDecimal = BigDecimal.parseString(value.toPlainString())
