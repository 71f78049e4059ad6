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

    companion object {
        /** The same price with another amount. */
        @JvmStatic
        fun copyWithPrice(info: PriceInfo, amount: DollarValue): PriceInfo = info.copy(amount = amount)
    }
}
