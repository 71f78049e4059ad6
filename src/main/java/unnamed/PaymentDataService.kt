package unnamed

import com.dorlelia.pos.fragments.checkoutV2.covapay.CovaPayState
import com.dorlelia.pos.salesv2.payments.models.PaymentTerminal
import com.dorlelia.pos.salesv2.payments.models.datacap.CreateDatacapPaymentTransaction
import com.dorlelia.pos.salesv2.payments.models.datacap.DatacapPaymentStatus
import com.dorlelia.pos.utilities.networking.RequestFailure
import java.math.BigDecimal
import java.util.UUID
import net.elrozo.domain.covaresult.CovaResult

/**
 * The Datacap payment terminals' service (CovaPayDatacapDataService gives it): the location's
 * terminals and their updates, card payments and their status, refunds, and the approved payments
 * and refunds of a receipt. [merchantId] is the company's id. A refund answers the refund record
 * it read (null when none) with its outcome.
 */
interface PaymentDataService {
    suspend fun getPaymentTerminals(merchantId: Int, locationId: Int): CovaResult<List<PaymentTerminal>, RequestFailure>

    suspend fun initiateTerminalUpdate(merchantId: Int, locationId: Int, physicalDeviceId: String): CovaResult<NetworkResponse, RequestFailure>

    suspend fun createPayment(
        merchantId: Int,
        locationId: Int,
        terminalPaymentTransaction: CreateDatacapPaymentTransaction,
    ): CovaResult<NetworkResponse, RequestFailure>

    suspend fun getPaymentStatus(merchantId: Int, locationId: Int, terminalTransactionId: UUID): CovaResult<Any?, RequestFailure>

    suspend fun abandonPayment(merchantId: Int, locationId: Int, terminalTransactionId: UUID): CovaResult<Unit, Unit>

    suspend fun getPayments(merchantId: Int, locationId: Int, referenceNumber: String): CovaResult<List<DatacapPaymentStatus>, RequestFailure>

    suspend fun createRefund(
        merchantId: Int,
        locationId: Int,
        terminalTransactionId: UUID,
        originalPosReferenceNumber: String,
        amount: BigDecimal,
        locationName: String,
        posDeviceId: String,
    ): Pair<Any?, CovaResult<Unit, CovaPayState>>

    suspend fun createRefund(
        merchantId: Int,
        locationId: Int,
        refundId: UUID,
        originalPosReferenceNumber: String,
        amount: BigDecimal,
    ): Pair<Any?, CovaResult<Unit, CovaPayState>>

    suspend fun lookupRefundStatus(merchantId: Int, locationId: Int, transactionId: UUID): Pair<Any?, CovaResult<Unit, CovaPayState>>

    suspend fun abandonRefundPayment(merchantId: Int, locationId: Int, transactionId: UUID): CovaResult<Unit, Unit>

    suspend fun getRefundPayments(merchantId: Int, locationId: Int, referenceNumber: String): CovaResult<List<Any?>, Unit>
}
