package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.uuid.Uuid

/*
 * The entries of an order's calculations (Order2.calculations, CartCalculations' by-id maps) that
 * OrderMapper and LegacyOrderMapper write and OrderMapper2, PaymentMapper and the order details
 * screen read.
 */

/** A promotion applied on the order: its id and name. */
data class PromotionRecord(@JvmField val promotionId: Uuid, @JvmField val name: String)

/**
 * A typed (second generation) promotion applied on the order: the times it was redeemed (the
 * service's type code), its name, its type name and its id.
 */
data class PromotionTypedRecord(
    @JvmField val typeCode: Int,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val promotionId: Uuid,
)

/** A loyalty reward redeemed on the order: its name, id, the points it took and its dollar value. */
data class LoyaltyRedemptionRecord(
    @JvmField val name: String,
    @JvmField val id: Int,
    @JvmField val pointsUsed: Int,
    @JvmField val value: BigDecimal,
)
