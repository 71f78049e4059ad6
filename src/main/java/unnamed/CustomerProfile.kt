package unnamed

/**
 * A customer as the domain holds it (see Customer.mapToDomain and fromDomain): the details, the
 * first loyalty account, the point balances, the prescriber's licence number and the purchase
 * history. pointsPending is given 0 by mapToDomain and read by no one.
 */
data class CustomerProfile(
    @JvmField val details: CustomerDetails,
    @JvmField val account: ContactBlock?,
    @JvmField val loyaltyPoints: PagingInfo,
    @JvmField val pointsPending: Int,
    @JvmField val prescriptionNumber: String?,
    @JvmField val purchaseHistory: CustomerPurchaseHistory,
)
