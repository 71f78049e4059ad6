/*
 * Suspend contract for a Breeo card payment, each call returning a CovaResult that fails with a
 * PaymentState.
 */
package unnamed

import com.dorlelia.pos.fragments.checkoutV2.covapay.PaymentState
import com.dorlelia.pos.salesv2.payments.BreeoPaymentResponse
import java.math.BigDecimal
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import net.elrozo.domain.covaresult.CovaResult

/** Takes a Breeo payment and polls its status until it is final. */
interface BreeoGateway {
    /**
     * Takes the payment for an amount under a transaction id and receipt id, bounded by
     * pollTimeout and checked every pollingInterval.
     */
    suspend fun getIntegratedPayment(
        transactionId: UUID,
        receiptUUID: String,
        amount: BigDecimal,
        pollTimeout: Long,
        pollingInterval: Long
    ): CovaResult<IntegratedPaymentSuccess, PaymentState>

    /**
     * Rereads one payment's status in the caller's scope.
     */
    suspend fun pollForPayment(
        companyId: Int,
        locationId: Int,
        transactionId: UUID,
        pollingInterval: Long,
        scope: CoroutineScope
    ): CovaResult<BreeoPaymentResponse, PaymentState>
}
