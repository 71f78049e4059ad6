package unnamed

/**
 * Gives the reason codes a discount may be given under, each with its id and name, from the
 * company's discount reason codes (DiscountReasonCodesCache).
 */
interface DiscountReasonCodesSource {
    suspend fun getReasonCodes(): List<DiscountReasonCode>
}
