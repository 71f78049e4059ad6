package unnamed

import kotlin.uuid.Uuid

/**
 * The customer on a cart: the profile, the store credit (null when none), the loyalty points, the
 * number of orders, where the customer was referred from, and the purchase restrictions.
 */
data class CustomerAccount4(
    @JvmField val profile: Any,
    @JvmField val storeCredit: StoreCredit?,
    @JvmField val loyaltyPoints: LoyaltyPoints,
    @JvmField val orderCount: Int,
    @JvmField val referralSource: String?,
    @JvmField val purchaseRestrictions: Any,
)

data class StoreCredit(@JvmField val amount: DollarValue, @JvmField val id: Uuid)

data class LoyaltyPoints(@JvmField val earned: Int, @JvmField val available: Int)
