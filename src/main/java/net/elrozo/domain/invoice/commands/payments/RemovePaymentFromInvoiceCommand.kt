package net.elrozo.domain.invoice.commands.payments

import com.dorlelia.pos.persistence.room.cart.InvoiceInserter
import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.CartStore
import unnamed.CustomInvoiceUpdater
import unnamed.HandleRemovePaymentFromInvoice
import unnamed.Invoice2
import unnamed.RemovePaymentError

/**
 * Removes a payment from an invoice inside the invoice store (the checkout cart's payment delete):
 * the handler's failure is answered as it is; a failure of the store itself is Retry. On success
 * the invoice as stored without the payment is answered.
 */
class RemovePaymentFromInvoiceCommand(
    private val store: CartStore,
) : HandleRemovePaymentFromInvoice {

    override suspend fun invoke(invoiceId: Uuid, updater: CustomInvoiceUpdater): CovaResult<Invoice2, RemovePaymentError> {
        val handler = RemovePaymentFromInvoiceHandler()
        var updated: Invoice2? = null
        val recording = object : unnamed.InvoiceCommandHandler<CustomInvoiceUpdater> {
            override suspend fun handle(element: Invoice2?, command: CustomInvoiceUpdater) =
                handler.handle(element, command).also { if (it is Success) updated = it.value }
        }
        // Throws ClassCastException if the injected store is not an InvoiceInserter, as the other
        // invoice commands do.
        return when (val result = (store as InvoiceInserter).invoiceStore.runWithInvoice(invoiceId, recording, updater)) {
            is Success -> Success(updated!!)
            is Failure -> Failure(result.error as? RemovePaymentError ?: RemovePaymentError.Retry(result.error))
        }
    }
}
