package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * The traceability check of a cart: the cart back when it passes, else why it failed.
 */
typealias QuickPayValidationResponse = CovaResult<Cart, Any?>

/**
 * Validates a sale with the state's traceability system, after payment or together with the
 * sale's sync.
 */
interface ValidateInvoicePostPayment {
    suspend fun validatePostSale(invoice: Cart): QuickPayValidationResponse

    suspend fun validateWithSyncSale(cart: Cart): QuickPayValidationResponse
}
