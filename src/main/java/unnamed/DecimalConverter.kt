package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal

/**
 * Conversions between the big-decimal library's BigDecimal, which the domain computes with, and
 * java.math.BigDecimal, which the models and services hold. Both go through the plain decimal
 * text, so no digit is lost.
 */
object DecimalConverter {
    @JvmStatic
    fun toJavaBigDecimal(value: BigDecimal): java.math.BigDecimal = java.math.BigDecimal(value.toStringExpanded())

    @JvmStatic
    fun toBigDecimal(value: BigDecimal): java.math.BigDecimal = toJavaBigDecimal(value)

    @JvmStatic
    fun toJavaDecimal(value: BigDecimal): java.math.BigDecimal = toJavaBigDecimal(value)

    @JvmStatic
    fun toDecimal(value: java.math.BigDecimal): BigDecimal = BigDecimal.parseString(value.toPlainString())

    @JvmStatic
    fun fromJava(value: java.math.BigDecimal): BigDecimal = toDecimal(value)

    @JvmStatic
    fun fromJavaBigDecimal(value: java.math.BigDecimal): BigDecimal = toDecimal(value)

    @JvmStatic
    fun fromBigDecimal(value: java.math.BigDecimal): BigDecimal = toDecimal(value)
}

/** The same conversions, under the names the other callers use. */
object BigDecimalConverter {
    @JvmStatic
    fun toDecimal(value: java.math.BigDecimal): BigDecimal = DecimalConverter.toDecimal(value)

    @JvmStatic
    fun toBigNum(value: java.math.BigDecimal): BigDecimal = DecimalConverter.toDecimal(value)

    @JvmStatic
    fun toBignum(value: java.math.BigDecimal): BigDecimal = DecimalConverter.toDecimal(value)

    @JvmStatic
    fun toBigNumDecimal(value: java.math.BigDecimal): BigDecimal = DecimalConverter.toDecimal(value)

    @JvmStatic
    fun toBigNumber(value: java.math.BigDecimal): BigDecimal = DecimalConverter.toDecimal(value)

    @JvmStatic
    fun fromJavaBigDecimal(value: java.math.BigDecimal): BigDecimal = DecimalConverter.toDecimal(value)

    @JvmStatic
    fun fromJavaDecimal(value: java.math.BigDecimal): BigDecimal = DecimalConverter.toDecimal(value)

    @JvmStatic
    fun fromBigDecimal(value: java.math.BigDecimal): BigDecimal = DecimalConverter.toDecimal(value)

    @JvmStatic
    fun toBigDecimal(value: BigDecimal): java.math.BigDecimal = DecimalConverter.toJavaBigDecimal(value)

    @JvmStatic
    fun toJavaBigDecimal(value: BigDecimal): java.math.BigDecimal = DecimalConverter.toJavaBigDecimal(value)

    /** A cart line's total price (its PriceInfo's amount), as the receipts' cart-line formatters read it. */
    @JvmStatic
    fun totalPrice(line: RecordBase): DollarValue = line.state.amount

    /** A cart line's total (its PriceInfo's amount), as the delivery and order receipts read it. */
    @JvmStatic
    fun getLineTotal(line: RecordBase): DollarValue = line.state.amount

    /** The tax a cart line's price holds (null when not worked out). */
    @JvmStatic
    fun getTaxTotal(line: RecordBase): DollarValue? = line.source

    /** A cart line's share of the invoice (cart) discount; zero when the line has none. */
    @JvmStatic
    fun invoiceDiscount(line: RecordBase): DollarValue = line.config.cartDiscount?.discountAmount ?: DollarValue.ZERO
}

/** This decimal as a java.math.BigDecimal (DecimalConverter.toJavaBigDecimal), as the services send it. */
fun BigDecimal.toBigDecimal(): java.math.BigDecimal = DecimalConverter.toJavaBigDecimal(this)

/** This decimal as a java.math.BigDecimal (DecimalConverter.toJavaBigDecimal), as the receipts and screens format it. */
fun BigDecimal.toJavaBigDecimal(): java.math.BigDecimal = DecimalConverter.toJavaBigDecimal(this)
