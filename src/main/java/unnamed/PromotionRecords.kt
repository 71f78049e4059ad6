package unnamed

import kotlin.uuid.Uuid

/**
 * One promotion's discount on a cart line (the line's v2 promotion discounts, kept in its
 * calculated discounts' modifiers; CartMappers and PaymentMapper store and read them).
 */
data class ComponentEntry(@JvmField val amount: DollarValue, @JvmField val promotionId: Uuid) {
    /** The promotion's id under the legacy order mapper's name. */
    @JvmField val id: Uuid = promotionId
}

/**
 * A promotion applied to the cart (Cart.v2PromotionDetails, keyed by its id): its name and type and
 * how many times it was applied (CartMappers.toRecords stores it as a V2PromotionDetailEntity).
 */
data class SpanEntry(
    @JvmField val name: String,
    @JvmField val promotionId: Uuid,
    @JvmField val numberOfTimesApplied: Int,
    @JvmField val type: String,
) {
    /** The promotion type's name under the sale mapper's name (CovaSalesSaleMapper: CovaSalesPromotionType). */
    @JvmField val typeName: String = type

    /** The entry's one number under the sale mapper's name (CovaSalesPromotionType's Id): the stored row's numberOfTimesApplied. */
    @JvmField val typeId: Int = numberOfTimesApplied
}

/** One specification value of a product (ProductDetailsMapper; the promotions' SpecificationValue condition). */
data class SpecificationPair(@JvmField val stringId: String, @JvmField val value: String)
