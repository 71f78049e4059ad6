package unnamed

/**
 * A line's price: the amount, whether it already includes tax, and which price it is (regular,
 * sale, tier, group; see ProductDetailsMapper).
 */
data class PriceInfo(
    @JvmField val amount: DollarValue,
    @JvmField val includesTax: Boolean,
    @JvmField val priceType: PriceType,
) {
    companion object {
        /** The same price with another amount. */
        @JvmStatic
        fun copyWithPrice(info: PriceInfo, amount: DollarValue): PriceInfo = info.copy(amount = amount)
    }
}
