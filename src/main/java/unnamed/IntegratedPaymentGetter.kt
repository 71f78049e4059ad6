/*
 * Every call suspends, so it must run in a coroutine; taking and abandoning name the payment by
 * its UUID, while reprinting names it by its receipt barcode number.
 */
package unnamed

import androidx.fragment.app.Fragment
import java.math.BigDecimal
import java.util.UUID
import com.dorlelia.pos.fragments.checkoutV2.covapay.PaymentState
import net.elrozo.domain.covaresult.CovaResult

/** Takes a Datacap card payment, abandons one, and reprints the receipts of one. */
interface IntegratedPaymentGetter {
    suspend fun abandonPayment(paymentId: UUID, refunded: Boolean)

    /**
     * Gives CovaResult's success with the IntegratedPaymentSuccess, or its failure carrying a
     * PaymentState.
     */
    suspend fun getIntegratedPayment(
        paymentId: UUID,
        receiptNumber: String,
        amount: BigDecimal,
        timeout: Long,
        pollInterval: Long
    ): CovaResult<IntegratedPaymentSuccess, PaymentState>

    suspend fun reprintReceipts(fragment: Fragment, receiptBarcodeNumber: String, isRefund: Boolean)
}
