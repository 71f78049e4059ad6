package unnamed

import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.invoice.commands.orders.OrderResult
import net.elrozo.domain.invoice.commands.orders.handleCompletePrepaidEditNotAllowedOrder

/**
 * Completes a prepaid order that may not be edited: tenders the invoice of its cart through the
 * mobile orders service (handleCompletePrepaidEditNotAllowedOrder), answering the tendered invoice.
 */
interface ICompletePrepaidEditNotAllowedOrder {
    suspend operator fun invoke(invoice: Invoice2): CovaResult<Invoice2, OrderResult>
}

class CompletePrepaidEditCommand(
    private val tenderOrderViaMobileOrders: TenderOrderViaMobileOrders,
    private val getCatalogDetailsFromCache: DialogConfig,
    private val settingsProvider: CartRepository2,
) : ICompletePrepaidEditNotAllowedOrder {
    override suspend fun invoke(invoice: Invoice2): CovaResult<Invoice2, OrderResult> =
        handleCompletePrepaidEditNotAllowedOrder(tenderOrderViaMobileOrders, getCatalogDetailsFromCache, settingsProvider, invoice)
}
