/*
 * Declares one suspending entry point per payment integration. Each refund call takes the amount,
 * the receipt number, a request specific to its integration and the Fragment the flow runs from.
 * On success each answers a RefundRecord, and on failure it carries only Unit.
 */
package unnamed

import androidx.fragment.app.Fragment
import java.math.BigDecimal
import java.util.UUID
import com.dorlelia.pos.fragments.checkoutV2.covapay.PaymentState
import net.elrozo.domain.covaresult.CovaResult

/**
 * Takes CovaPay payments and refunds through the integration the location uses: Adyen in-store and
 * online refunds, Datacap refunds, and integrated payments.
 */
interface PaymentGetter {
    suspend fun initiatePaymentFlowForAdyenRefund(
        amount: DollarValue,
        receiptNumber: String,
        refund: AdyenRefundRequest,
        fragment: Fragment,
    ): CovaResult<RefundRecord, Unit>

    suspend fun initiatePaymentFlowForAdyenOnlineRefund(
        amount: DollarValue,
        receiptNumber: String,
        onlineRefund: OnlineRefundRequest,
        fragment: Fragment,
    ): CovaResult<RefundRecord, Unit>

    suspend fun createDatacapRefund(
        amount: DollarValue,
        receiptNumber: String,
        refund: DatacapRefundRequest,
        fragment: Fragment,
    ): CovaResult<RefundRecord, Unit>

    /**
     * Unlike the refund calls, this takes no Fragment and takes its amount as a BigDecimal rather
     * than a DollarValue. originalPaymentReference is the only nullable input, and failure comes
     * back as a PaymentState.
     */
    suspend fun getIntegratedPayment(
        receiptNumber: String,
        covaPayTransactionId: UUID,
        amount: BigDecimal,
        isRefund: Boolean,
        isManualEntry: Boolean,
        isOnlinePayment: Boolean,
        originalPaymentReference: String?
    ): CovaResult<IntegratedPaymentSuccess, PaymentState>
}
