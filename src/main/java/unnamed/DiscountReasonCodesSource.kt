package unnamed

/**
 * Gives the reason codes a discount may be given under, from the location's discount override
 * settings (DiscountReasonCodesCache).
 */
interface DiscountReasonCodesSource {
    suspend fun getReasonCodes(): List<String>
}
