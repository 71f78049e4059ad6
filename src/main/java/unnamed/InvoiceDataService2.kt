package unnamed

import com.dorlelia.pos.models.sales.InvoiceLoyaltyPointsData
import kotlin.uuid.Uuid

/**
 * The invoice data the completed-invoice lookup (CompletedInvoiceProvider) reads besides the sale
 * itself: the loyalty points a company's store gave on one invoice (points earned and the
 * customer's balance after it), as the loyalty service's invoice endpoint returns them
 * (LoyaltyDataService.getLoyaltyPointsForInvoice).
 */
interface InvoiceDataService2 {
    suspend fun getLoyaltyPointsForInvoice(
        companyId: Int,
        locationId: Int,
        invoiceKey: Uuid,
    ): InvoiceLoyaltyPointsData
}
