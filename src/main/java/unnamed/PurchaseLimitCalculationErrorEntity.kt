package unnamed

import java.util.UUID

/**
 * A purchase limit calculation error of a stored cart, a row of
 * cart_purchaseLimitCalculationErrors (keyed by cart and index): the error type's name and the
 * details that type carries.
 */
data class PurchaseLimitCalculationErrorEntity(
    @JvmField val cartId: UUID,
    @JvmField val index: Int,
    @JvmField val errorType: String,
    @JvmField val traceabilityProvider: String?,
    @JvmField val catalogId: UUID?,
    @JvmField val expectedUnit: String?,
    @JvmField val actualUnit: String?,
    @JvmField val expectedField: String?,
    @JvmField val loopingPeriod: String?,
    @JvmField val productName: String?,
    @JvmField val traceabilityPeriod: String?,
)
