package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import kotlin.time.Instant

/**
 * An AlpineIQ reward applied to the cart, as the redemption records give it: its name and id, what
 * kind of amount it takes off, the amount applied, when it expires, its description and the points
 * it costs. The cart's discount (AlpineIqDiscount, which the calculation holds) is this same discount
 * in its fuller form and extends it, so the cart store's and sale mappers' reads take either.
 */
open class AlpineIqDiscount2(
    @JvmField val name: String,
    @JvmField val id: String,
    @JvmField val kind: AlpineAmountType,
    @JvmField val amount: DollarValue,
    @JvmField val expiresAt: Instant,
    @JvmField val description: String,
    @JvmField val points: BigDecimal,
) {
    // The sale record's names (CovaSalesSaleMapper's AppliedTime and AlpineIqRedemptionId): the cart stores
    // [expiresAt] as the discount's appliedTime and [description] as its redemptionId (CartMappers' Discount5 row).
    @JvmField val timestamp: Instant = expiresAt
    @JvmField val externalId: String = description

    private fun fields() = listOf(name, id, kind, amount, expiresAt, description, points)
    override fun equals(other: Any?) = other is AlpineIqDiscount2 && other.javaClass == javaClass && other.fields() == fields()
    override fun hashCode() = fields().hashCode()
    override fun toString() = "AlpineIqDiscount2${fields()}"
}
