package unnamed

import com.dorlelia.pos.persistence.room.cart.CartDao
import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.map

/**
 * Runs an invoice command against the invoice stored under an id (the cart store's
 * `invoiceStore`): the handler gets the stored invoice (null when none is stored) and the command;
 * when it succeeds, the changes it gives for the changed invoice are written in order, else
 * nothing is written and its failure is answered.
 */
class InvoiceStore(private val dao: CartDao) {
    suspend fun <C> runWithInvoice(id: Uuid, handler: InvoiceCommandHandler<C>, command: C): CovaResult<Unit, Any?> =
        dao.handleInvoiceById(id, object : InvoiceByIdCallback {
            override suspend fun cb(invoice: Invoice?, token: Any?): CovaResult<List<StateChange>, Any?> =
                handler.handle(invoice, command).map { handler.changes(it) }
        }, command)
}
