package unnamed

import kotlin.uuid.Uuid

/**
 * The customer on a cart, and the whole customer as the domain holds it (see
 * CartMappers.toCustomerAccount and Customer.mapToDomain): the details (profile), the store credit
 * (null when none), the loyalty points, the number of orders, the prescriber's licence number and
 * the purchase history the purchase limits are checked against.
 */
data class CustomerAccount4(
    @JvmField val profile: CustomerDetails,
    @JvmField val storeCredit: StoreCredit?,
    @JvmField val loyaltyPoints: LoyaltyPoints,
    @JvmField val orderCount: Int,
    @JvmField val prescriberLicenseNumber: String?,
    @JvmField val purchaseRestrictions: CustomerPurchaseHistory,
)

data class StoreCredit(@JvmField val amount: DollarValue, @JvmField val id: Uuid)

data class LoyaltyPoints(@JvmField val earned: Int, @JvmField val available: Int)
