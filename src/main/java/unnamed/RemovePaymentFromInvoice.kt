package unnamed

import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult

/**
 * The checkout cart's removal of one payment (the payment row's delete): the invoice it is taken
 * from and the payment, as the cashier saw it on the invoice.
 */
data class CustomInvoiceUpdater(@JvmField val invoiceId: Uuid, @JvmField val payment: PaymentResult)

/** Why a payment could not be taken off an invoice. */
sealed class RemovePaymentError {
    /** The invoice could not be stored without the payment (the store's failure): try again. */
    data class Retry(@JvmField val cause: Any?) : RemovePaymentError()

    /** The invoice is no longer being paid (completed or sent on): its payments stay. */
    object Dismissed : RemovePaymentError()

    /** No invoice is stored under the id, or the payment is not one of its payments. */
    object Unhandled : RemovePaymentError()
}

/** Takes a payment off an invoice: the invoice without it, or why not. */
interface HandleRemovePaymentFromInvoice {
    suspend fun invoke(invoiceId: Uuid, updater: CustomInvoiceUpdater): CovaResult<Invoice2, RemovePaymentError>
}
