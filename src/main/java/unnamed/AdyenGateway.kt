package unnamed

import com.dorlelia.pos.fragments.checkoutV2.covapay.PaymentState
import java.math.BigDecimal
import java.util.UUID
import net.elrozo.domain.covaresult.CovaResult

/** Takes an Adyen card payment or refund on the payment terminal and waits for its outcome. */
interface AdyenGateway {
    suspend fun getIntegratedPayment(
        requestId: UUID,
        reference: String,
        amount: BigDecimal,
        isRefund: Boolean, isCardErrorWithManualEntryAllowed: Boolean,
        isOnlineRefund: Boolean, note: String?, pollDelayMilliseconds: Long,
        timeoutMilliseconds: Long
    ): CovaResult<IntegratedPaymentSuccess, PaymentState>
}
