package net.elrozo.domain.cart.pipelines

import com.dorlelia.pos.persistence.room.cart.InvoiceInserter
import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.map
import unnamed.CartStore
import unnamed.Invoice
import unnamed.InvoiceByIdCallback
import unnamed.InvoiceEditCheck
import unnamed.SaveInvoiceCmd
import unnamed.StateChange

/**
 * Builds the pipeline that changes a stored invoice: the invoice with the given id is read from
 * the cart store (null when there is none), the handler checks and changes it, and the changed
 * invoice is saved and answered. A failure leaves the stored invoice as it was.
 */
fun createModifyInvoicePipeline(
    handler: InvoiceEditCheck,
    cartStore: CartStore,
    uuid: Uuid,
): suspend (Unit) -> CovaResult<Invoice, Any?> = {
    var saved: Invoice? = null
    (cartStore as InvoiceInserter).dao.handleInvoiceById(uuid, object : InvoiceByIdCallback {
        override suspend fun cb(invoice: Invoice?, token: Any?): CovaResult<List<StateChange>, Any?> =
            handler.handle(invoice).map {
                saved = it
                listOf(SaveInvoiceCmd(it))
            }
    }, Unit).map { saved!! }
}
