/*
 * Declares suspend calls that each return a CovaResult. The summary lookups differ only in their
 * filter (location, a start and end string, customer id or invoice id), and all take skip and top
 * counts. Sending a sale fails with a SaleStatus.ClosedSale instead of SaleNotFound.
 */
package unnamed

import com.dorlelia.pos.salesv2.covaSales.SaleLookupResult
import com.dorlelia.pos.salesv2.covaSales.SaleStatus
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesSale
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesSummaries
import java.util.UUID
import net.elrozo.domain.covaresult.CovaResult

/**
 * The sales service's invoice lookups and sale intake, as CovaSalesDataService serves them over
 * HTTP; a lookup that fails is SaleNotFound.
 */
interface CovaSalesService {
    /**
     * Only this lookup gives a whole sale; the others give CovaSalesSummaries.
     */
    suspend fun getCovaSalesInvoiceById(locationId: Int, invoiceKey: UUID): CovaResult<CovaSalesSale, SaleLookupResult.SaleNotFound>

    suspend fun getInvoiceSummaries(companyId: Int, locationId: Int, skip: Int, top: Int): CovaResult<CovaSalesSummaries, SaleLookupResult.SaleNotFound>

    suspend fun getInvoiceSummariesByDate(
        companyId: Int,
        locationId: Int,
        start: String,
        end: String,
        skip: Int,
        top: Int,
    ): CovaResult<CovaSalesSummaries, SaleLookupResult.SaleNotFound>

    suspend fun getInvoiceSummariesByCustomerId(companyId: Int, customerId: UUID, skip: Int, top: Int): CovaResult<CovaSalesSummaries, SaleLookupResult.SaleNotFound>

    suspend fun getInvoiceSummariesById(companyId: Int, invoiceId: String, skip: Int, top: Int): CovaResult<CovaSalesSummaries, SaleLookupResult.SaleNotFound>

    /**
     * Success carries only Unit. The inventory hold id is nullable, so a sale can be sent without
     * one.
     */
    suspend fun sendSaleToCovaSales(sale: CovaSalesSale, companyId: Int, inventoryHoldGuid: String?): CovaResult<Unit, SaleStatus.ClosedSale>
}
