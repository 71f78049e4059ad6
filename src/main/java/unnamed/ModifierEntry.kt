package unnamed

/**
 * A line's share of a Springbig discount on the cart (the line's calculated springbig discounts):
 * the Springbig discount's id and the amount it takes off the line. The Springbig allocation
 * (LoyaltyCalculationsKt) and the order and cart mappers build it; CartMappers stores the id as the
 * row's modifier id, LegacyOrderMapper reads it as the redemption's points.
 */
data class ModifierEntry(@JvmField val modifierId: Long, @JvmField val amount: DollarValue) {
    /** The id under the legacy order mapper's name. */
    @JvmField val points: Long = modifierId

    /** The id under CovaSalesSaleMapper's name (the line discount's reward id). */
    @JvmField val id: Long = modifierId
}
