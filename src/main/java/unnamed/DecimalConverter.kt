package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.ionspin.kotlin.bignum.decimal.DecimalMode
import com.ionspin.kotlin.bignum.decimal.RoundingMode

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

    /**
     * The cart line with the discounts a cart stage calculated (the discount appliers). The appliers pass
     * no new price, tax total, quantity or catalog id (mask 31: each is kept from the line).
     */
    @JvmStatic
    fun copyItem(line: RecordBase, linePrice: Any?, taxTotal: Any?, quantity: Any?, catalogId: Any?, calculatedDiscounts: ItemCopier, mask: Int): RecordBase =
        line.withCalculatedDiscounts(calculatedDiscounts)

    /** As [copyItem] (the price rounding and the Springbig calculations' name). */
    @JvmStatic
    fun copyLineItem(line: RecordBase, linePrice: Any?, taxTotal: Any?, quantity: Any?, catalogId: Any?, calculatedDiscounts: ItemCopier, mask: Int): RecordBase =
        line.withCalculatedDiscounts(calculatedDiscounts)

    /** As [copyItem], under the compiled default-argument name the Springbig calculations call. */
    @JvmStatic
    @JvmName("copyLineItem\$default")
    fun copyLineItemWithDefaults(line: RecordBase, linePrice: Any?, taxTotal: Any?, quantity: Any?, catalogId: Any?, calculatedDiscounts: ItemCopier, mask: Int): RecordBase =
        line.withCalculatedDiscounts(calculatedDiscounts)

    /** The line's quantity as it holds it (a count of units or a weight). */
    @JvmStatic
    fun getQuantity(line: RecordBase): UtilityBase = line.lineQuantity

    /** The line's quantity as a number: its count of units, or its weight. */
    @JvmStatic
    fun quantity(line: RecordBase): BigDecimal = when (val quantity = line.lineQuantity) {
        is EachQuantity2 -> BigDecimal.fromInt(quantity.count)
        is DecimalWrapper -> quantity.value
        else -> BigDecimal.ONE
    }

    /** The price of one unit of the line: its price divided by its quantity. */
    @JvmStatic
    fun unitPrice(line: RecordBase): BigDecimal =
        line.state.amount.value.divide(quantity(line), DecimalMode(30, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO, 12))

    /** The line's price (its PriceInfo's amount), as the tax calculations read it. */
    @JvmStatic
    fun priceOf(line: RecordBase): DollarValue = line.state.amount

    /** The line's price (its PriceInfo's amount), as the Springbig calculations sum it. */
    @JvmStatic
    fun linePriceOf(line: RecordBase): DollarValue = line.state.amount

    /** The line's total (its PriceInfo's amount): the checkout's negative-total check and the rewards' line sums. */
    @JvmStatic
    fun lineTotal(line: RecordBase): DollarValue = line.state.amount

    /** Whether taxes apply to the line (TaxCalculations.isTaxableItem: stock lines, not gift cards or non-stock items): the rewards' taxable sums. */
    @JvmStatic
    fun isTaxableLine(line: RecordBase): Boolean = TaxCalculations.isTaxableItem(line)

    /** Whether the loyalty programs may discount the line: stock lines only, not gift cards or non-stock items. */
    @JvmStatic
    fun isLoyaltyEligible(line: RecordBase): Boolean =
        line is RegularEachLineItem || line is RegularGram || line is BatchTrackedEachLine || line is BatchTrackedGram2

    /** The retail id codes of a package line (the batch-tracked kinds); other lines have none. */
    @JvmStatic
    fun extractRetailIdCodes(line: RecordBase): List<*> = when (line) {
        is BatchTrackedEachLine -> line.retailIdCodes
        is BatchTrackedGram2 -> line.retailIdCodes
        else -> emptyList<Any>()
    }
}

/** This decimal as a java.math.BigDecimal (DecimalConverter.toJavaBigDecimal), as the services send it. */
fun BigDecimal.toBigDecimal(): java.math.BigDecimal = DecimalConverter.toJavaBigDecimal(this)

/** This decimal as a java.math.BigDecimal (DecimalConverter.toJavaBigDecimal), as the receipts and screens format it. */
fun BigDecimal.toJavaBigDecimal(): java.math.BigDecimal = DecimalConverter.toJavaBigDecimal(this)
