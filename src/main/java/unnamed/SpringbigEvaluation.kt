package unnamed

/*
 * A Springbig reward or offer measured against the cart (LoyaltyCalculationsKt: sumTotals,
 * applyContextToRewards; the add-reward and add-offer commands check a discount against it).
 */

/**
 * The cart's totals a Springbig reward or offer is measured against: the net total and the gross
 * total (the stock lines' prices with the tax the reward's timing counts). A reward may take at
 * most the gross total ([limit]).
 */
data class CartTotals(@JvmField val netTotal: DollarValue, @JvmField val grossTotal: DollarValue) {
    val limit: DollarValue get() = grossTotal
}

/**
 * One reward or offer measured against the cart: whether its expiry has been reached, whether its
 * discount stays within the gross total, the discount it comes to (before tax: the sum of the line
 * shares) and each line's entries with its share (before tax; none after tax).
 */
data class EvaluatedOffer(
    @JvmField val offer: OfferBase,
    @JvmField val reached: Boolean,
    @JvmField val withinTotal: Boolean,
    @JvmField val discount: DollarValue,
    @JvmField val lineAllocations: Map<Any?, Any?>,
)
