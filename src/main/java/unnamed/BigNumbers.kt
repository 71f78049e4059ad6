package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/** The big-decimal library's numbers as java.math.BigDecimal, under the name the receipt formatter uses. */
object BigNumbers {
    @JvmStatic
    fun toJavaBigDecimal(value: BigDecimal): java.math.BigDecimal = DecimalConverter.toJavaBigDecimal(value)
}
