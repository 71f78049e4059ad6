/*
 * Describes a discount: its value, type, level, tax handling and specification, with an optional
 * reason code.
 */
package com.dorlelia.pos.models.sales.discounts

import java.io.Serializable
import java.math.BigDecimal
import java.util.UUID

import net.elrozo.domain.cart.models.TaxApplication

data class Discount (
    val id: UUID,
    val value: BigDecimal,
    val type: DiscountType,
    val level: DiscountLevel,
    val taxApplication: TaxApplication,
    val specification: Specification,
    val reasonCode: ReasonCode? = null,
    val name: String?,
    val promotionId: UUID?,
    val loyaltyId: Int?) : Serializable, Cloneable
{
    // Null when no reason code is set.
    val reasonCodeId : UUID? get() = reasonCode?.Id

    // super.clone copies fields shallowly, so the clone shares the specification, reason code and
    // other referenced objects.
    public override fun clone(): Discount {
        return super.clone() as Discount
    }
}
