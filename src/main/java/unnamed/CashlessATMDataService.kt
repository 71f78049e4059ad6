package unnamed

import com.dorlelia.pos.salesv2.payments.CashlessATMPaymentResponse
import com.dorlelia.pos.salesv2.payments.CreateCashlessATMPaymentRequest
import com.dorlelia.pos.salesv2.payments.models.PaymentTerminal
import com.dorlelia.pos.utilities.networking.RequestFailure
import java.util.UUID
import net.elrozo.domain.covaresult.Result2

/**
 * The cashless-ATM (TFI) payment service (CovaPayCashlessATMDataService): creating a payment and
 * reading its status under the caller's payment id, and a location's active terminals.
 */
interface CashlessATMDataService {
    suspend fun createPayment(
        companyId: Int,
        locationId: Int,
        paymentId: UUID,
        adyenRequest: CreateCashlessATMPaymentRequest,
    ): Result2<CashlessATMPaymentResponse, RequestFailure>

    suspend fun getPaymentStatus(companyId: Int, locationId: Int, paymentId: UUID): Result2<CashlessATMPaymentResponse, RequestFailure>

    suspend fun getPaymentTerminals(companyId: Int, locationId: Int): Result2<List<PaymentTerminal>, RequestFailure>
}
