package unnamed

import com.dorlelia.pos.fragments.checkoutV2.covapay.PaymentState
import com.dorlelia.pos.salesv2.payments.CashlessATMPaymentResponse
import java.math.BigDecimal
import java.util.UUID
import net.elrozo.domain.covaresult.CovaResult

/** Takes a cashless ATM (TFI) payment and waits for its outcome. */
interface TfiGateway {
    suspend fun getIntegratedPayment(referenceId: UUID, transactionId: String, subtotalAmount: BigDecimal, timeoutMs: Long, intervalMs: Long): CovaResult<CashlessATMPaymentResponse, PaymentState>
}
