package unnamed

/**
 * Looks up a customer's purchase history for the purchase limits (PurchaseHistoryFetcher; the
 * customer service's purchaseLimitsService, which CustomerByIdFetcher asks when a customer is
 * loaded): the company and location the sale is in, the customer as the lookups know them, and the
 * bearer token the purchase services are called with.
 */
interface PurchaseHistoryProvider {
    suspend fun getPurchaseHistory(
        companyId: Int,
        locationId: Int,
        customer: PurchaseHistoryQuery,
        bearerToken: String,
    ): CustomerPurchaseHistory
}
