package unnamed

import net.elrozo.domain.cart.models.TaxApplication

/**
 * One discount line of a receipt's totals: the amount taken off, its name, and whether it comes off
 * before tax (promotions, coupons) or after it (invoice discounts).
 */
data class TaxRecord(
    @JvmField val amount: Money,
    @JvmField val name: String,
    @JvmField val taxApplication: TaxApplication,
)
