package unnamed

/** A line's share of an AlpineIQ discount on the cart: the amount it takes off the line and the discount's id. */
data class AlpineIqLineDiscount(@JvmField val amount: DollarValue, @JvmField val alpineIqId: String) {
    /** The discount's id under the legacy order mapper's name. */
    @JvmField val id: String = alpineIqId
}
