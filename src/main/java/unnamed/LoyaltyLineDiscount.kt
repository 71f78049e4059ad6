package unnamed

/** A line's share of a loyalty reward on the cart: the reward's id and the amount it takes off the line. */
data class LoyaltyLineDiscount(@JvmField val loyaltyId: Int, @JvmField val amount: DollarValue) {
    /** The reward's id under the legacy order mapper's name. */
    @JvmField val layer: Int = loyaltyId
}
