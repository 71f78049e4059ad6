package unnamed

import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.invoice.commands.orders.OrderStatusCheck

/**
 * Tenders a paid order through the mobile orders service; a refusal says where the order stands.
 */
interface TenderOrderViaMobileOrders {
    suspend fun tender(invoice: Invoice2): CovaResult<Unit, OrderStatusCheck>
}
