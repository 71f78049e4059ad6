package com.dorlelia.pos.fragments.checkoutV2.covapay

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.dorlelia.pos.R
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.CancelledWithErrorString
import unnamed.DeclinedWithErrorString
import unnamed.ErrorMessageResult
import unnamed.ExecutorHolder2
import unnamed.MiscUtils
import unnamed.SingleErrorDialog
import unnamed.Unreachable
import unnamed.getCovaPayIntegrationType

/**
 * What CovaPayPaymentGetter.hookupClosedListeners does once the integrated payment dialog reports a failure (the launch block
 * PaymentResultListener starts in the fragment's lifecycle scope, CovaPayPaymentGetter$hookupClosedListeners$1$2$1; its
 * compiled state machine is PaymentFailureLambda.kt): when the fragment is at least STARTED, a confirmed manual completion
 * shows nothing (for Datacap it abandons the terminal payment in the background, without waiting), a declined, cancelled
 * or failed payment shows the single error dialog with its title and the failure's message; then the payment's deferred
 * completes with Failure, so the payment is never reported as succeeded here.
 */
suspend fun showIntegratedPaymentFailure(
    parent: Fragment,
    deferred: CompletableDeferred<Any?>,
    failure: PaymentFailure,
    cova: CovaPayPaymentGetter,
    covaPayTransactionId: UUID,
    isRefund: Boolean,
) {
    parent.withStarted {
        when (failure) {
            PaymentFailure.ManualCompletionConfirmed.instance ->
                if (getCovaPayIntegrationType() == CovaPayIntegrationType.Datacap) {
                    parent.lifecycleScope.launch(ExecutorHolder2.primaryExecutor) {
                        (cova.datacapHandler as DatacapPaymentGetter).abandonPayment(covaPayTransactionId, isRefund)
                    }
                }
            is DeclinedWithErrorString -> showFailureDialog(parent, R.string.cova_pay_integrated_payment_payment_declined, failure.errorMessage)
            is CancelledWithErrorString -> showFailureDialog(parent, R.string.cova_pay_integrated_payment_payment_cancelled, failure.errorMessage)
            is ErrorMessageResult -> showFailureDialog(parent, R.string.cova_pay_integrated_payment_payment_failed, failure.errorMessage)
            else -> Unreachable.unreachable()
        }
    }
    deferred.complete(Failure(Unit))
}

private fun showFailureDialog(parent: Fragment, titleRes: Int, message: String) {
    val dialog = SingleErrorDialog.newInstance(parent.getString(titleRes), message)
    val fm = parent.childFragmentManager
    MiscUtils.showDialogFragment(fm, SingleErrorDialog::class.java, dialog, fm)
}
