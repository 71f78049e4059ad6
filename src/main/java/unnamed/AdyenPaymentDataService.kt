package unnamed

import com.dorlelia.pos.salesv2.payments.models.AdyenIntegratedPaymentMethod
import com.dorlelia.pos.salesv2.payments.models.AdyenPaymentStatus
import com.dorlelia.pos.salesv2.payments.models.CreateAdyenOnlinePaymentRefundTransaction
import com.dorlelia.pos.salesv2.payments.models.CreateAdyenPaymentTransaction
import com.dorlelia.pos.salesv2.payments.models.PaymentTerminal
import com.dorlelia.pos.utilities.networking.RequestFailure
import java.util.UUID
import net.elrozo.domain.covaresult.CovaResult

/**
 * The Adyen side of the CovaPay service (CovaPayAdyenDataService): payment methods and terminals
 * of a location, terminal payments and refunds with their status reads, and online refunds. The
 * creates hand back the raw response.
 */
interface AdyenPaymentDataService {
    suspend fun getAdyenPaymentMethods(companyId: Int, locationId: Int, enabledOnly: Boolean): CovaResult<List<AdyenIntegratedPaymentMethod>, RequestFailure>

    suspend fun getPaymentTerminals(companyId: Int, locationId: Int): CovaResult<List<PaymentTerminal>, RequestFailure>

    suspend fun getPaymentStatus(companyId: Int, paymentId: UUID): CovaResult<AdyenPaymentStatus, RequestFailure>

    suspend fun createPayment(companyId: Int, locationId: Int, request: CreateAdyenPaymentTransaction): CovaResult<NetworkResponse, RequestFailure>

    suspend fun getRefundPaymentStatus(companyId: Int, refundId: UUID): CovaResult<AdyenPaymentStatus, RequestFailure>

    suspend fun createRefundPayment(companyId: Int, locationId: Int, request: CreateAdyenPaymentTransaction): CovaResult<NetworkResponse, RequestFailure>

    suspend fun createOnlineRefundPayment(
        companyId: Int,
        locationId: Int,
        request: CreateAdyenOnlinePaymentRefundTransaction
    ): CovaResult<NetworkResponse, RequestFailure>
}
