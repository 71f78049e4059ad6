package unnamed

import com.dorlelia.pos.salesv2.covaSales.SaleStatus
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesSale
import net.elrozo.domain.covaresult.CovaResult

/**
 * The sales service seen from the app (CovaSalesApplicationService implements it): an invoice as the
 * sales service's sale, and the sale sent to the service.
 */
interface SalesApplicationService {
    suspend fun mapToServiceObject(invoice: Invoice2): CovaSalesSale

    suspend fun sendSaleToCovaSales(invoice: Invoice2, companyId: Int, inventoryHoldGuid: String?): CovaResult<Unit, SaleStatus>
}
