package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/**
 * A java.math.BigDecimal (as the models and services hold amounts) as the big-decimal library's
 * BigDecimal the domain computes with, and back; both through DecimalConverter, so no digit is
 * lost.
 */
fun java.math.BigDecimal.toDecimal(): BigDecimal = DecimalConverter.toDecimal(this)

fun BigDecimal.toDecimal(): java.math.BigDecimal = DecimalConverter.toJavaBigDecimal(this)
