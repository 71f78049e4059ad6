package unnamed

import com.ionspin.kotlin.bignum.decimal.RoundingMode

/** The number of decimal places the cart's amounts are held to (the price decimals). */
val CurrentSettings.decimalPlaces: Int get() = priceDecimals

/** The rounding the cart's amounts are held to (the cart's rounding rule). */
val CurrentSettings.rounding: RoundingMode get() = roundingRule

/** Whether the cart is an order (it holds an OrderDetails entry: CartTaxKt.hasTaxes). */
fun Cart.hasTaxes(): Boolean = CartTaxKt.hasTaxes(this)

/**
 * The invoice with its cart's tax totals (taxed and exempted) held to [decimalPlaces] decimal
 * places with [rounding], as the mobile orders service takes a completed order. Line and payment
 * amounts are already held to the cent.
 */
fun convertCartToDecimalPlaces(decimalPlaces: Int, rounding: RoundingMode, invoice: Invoice2): Invoice2 {
    fun DollarValue.held() = DollarValue(value.roundToDigitPositionAfterDecimalPoint(decimalPlaces.toLong(), rounding))
    val taxValues = invoice.cart.taxValues
    return invoice.copy(
        cart = invoice.cart.copy(
            taxValues = taxValues.copy(taxed = taxValues.taxed.held(), exempt = taxValues.exempt.held()),
        ),
    )
}
