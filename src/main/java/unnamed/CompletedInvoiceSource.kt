package unnamed

import com.dorlelia.pos.models.sales.InvoiceLoyaltyPointsData
import com.dorlelia.pos.salesv2.covaSales.SaleLookupResult
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesSale
import java.util.UUID
import net.elrozo.domain.covaresult.CovaResult

/**
 * A completed sale's invoice as the sale invoice screen and the refund checkout load it
 * (CompletedInvoiceProvider): the completed invoice with its loyalty points.
 */
typealias SalesInvoiceBase = CompletedInvoice

/**
 * Why a completed invoice could not be loaded: the sales service's lookup results (the sale was not
 * found, with its exception, or is still being loaded); the sale screen's result handler reads them so.
 */
typealias CovaSalesError = SaleLookupResult

/**
 * Loads a completed invoice by its key for a location (SaleInvoiceViewModel.showInvoiceV2).
 */
interface CompletedInvoiceSource {
    suspend fun getCompletedInvoiceById(locationId: Int, invoiceKey: UUID): CovaResult<SalesInvoiceBase, CovaSalesError>
}

/**
 * Builds the completed invoice from the sales service's sale and the loyalty points the invoice
 * gave (null when they could not be loaded). The graph's invoiceMapper() provides it.
 */
interface CovaSalesResultFactory {
    fun create(sale: CovaSalesSale, loyaltyPoints: InvoiceLoyaltyPointsData?): SalesInvoiceBase
}

/**
 * Answers a completed-invoice lookup that the sales service failed: from the invoice key, the
 * service's error and the invoice's loyalty points, either the invoice found another way or the
 * error the screen shows. The graph's resultMapperProvider provides it.
 */
interface CovaResultMapper {
    suspend fun invoiceCompletion(
        invoiceKey: UUID,
        error: SaleLookupResult.SaleNotFound,
        loyaltyPoints: InvoiceLoyaltyPointsData?,
    ): CovaResult<SalesInvoiceBase, CovaSalesError>
}
