package unnamed

import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType
import net.elrozo.domain.covaresult.Result2

/**
 * Asks the payment-integration service which CovaPay integration a location uses
 * (CovaPayIntegrationDataService). A failure carries nothing.
 */
interface CovaPayIntegrationService {
    suspend fun getCovaPayIntegrationType(companyId: Int, locationId: Int): Result2<CovaPayIntegrationType, Unit>
}
