package unnamed

/**
 * A line's price: the amount, whether it already includes tax, and which price it is (regular,
 * sale, tier, group; see ProductDetailsMapper). A line rebuilt from an order or a stored cart
 * (PaymentMapper, CartMappers) keeps no price type: its price counts as the regular one.
 */
data class PriceInfo @JvmOverloads constructor(
    @JvmField val amount: DollarValue,
    @JvmField val includesTax: Boolean,
    @JvmField val priceType: PriceType = PriceType.Regular.INSTANCE,
) {
    /** Whether this is the sale price (the receipt shows its "on sale" label then). */
    @JvmField
    val isOnSale: Boolean = priceType is PriceType.Sale

    /** The same flag under the e-mail receipt's name (SalesReceiptEmail's "SALE" label). */
    @JvmField
    val onSale: Boolean = isOnSale

    /**
     * The line's price before its discounts, as the e-mail receipt strikes it through beside the
     * sold-at price (SalesReceiptEmail): the amount this price holds.
     */
    @JvmField
    val regularPrice: DollarValue = amount

    companion object {
        /** The same price with another amount. */
        @JvmStatic
        fun copyWithPrice(info: PriceInfo, amount: DollarValue): PriceInfo = info.copy(amount = amount)
    }
}
