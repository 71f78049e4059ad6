package unnamed

import com.dorlelia.pos.salesv2.payments.BreeoPaymentResponse
import com.dorlelia.pos.salesv2.payments.CreateBreeoPaymentRequest
import com.dorlelia.pos.salesv2.payments.models.PaymentTerminal
import com.dorlelia.pos.utilities.networking.RequestFailure
import java.util.UUID
import net.elrozo.domain.covaresult.CovaResult

/**
 * The Breeo payment service (CovaPayBreeoDataService): a location's terminals, and creating a
 * payment and reading its status under the caller's payment id.
 */
interface BreeoPaymentDataService {
    suspend fun getPaymentTerminals(companyId: Int, locationId: Int): CovaResult<List<PaymentTerminal>, RequestFailure>

    suspend fun getPaymentStatus(companyId: Int, locationId: Int, paymentId: UUID): CovaResult<BreeoPaymentResponse, RequestFailure>

    suspend fun createPayment(
        companyId: Int,
        locationId: Int,
        paymentId: UUID,
        request: CreateBreeoPaymentRequest
    ): CovaResult<BreeoPaymentResponse, RequestFailure>
}
