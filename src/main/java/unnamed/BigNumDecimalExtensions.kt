package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/** A java.math.BigDecimal in the big-decimal library's numbers (CovaLoopingApplicationService's amounts). */
fun java.math.BigDecimal.toBigNumDecimal(): BigDecimal = DecimalConverter.toDecimal(this)
