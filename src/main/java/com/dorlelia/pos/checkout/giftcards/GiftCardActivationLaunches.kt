package com.dorlelia.pos.checkout.giftcards

import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import com.dorlelia.pos.checkout.CheckoutConsoleFragment
import unnamed.CheckoutSupportUtils
import unnamed.ExecutorHolder2
import unnamed.Invoice2
import unnamed.TransactionRequest

/**
 * onCreateView's launch: the invoice, as the invoice store gives it, feeds the screen its gift
 * card transactions (an invoice with none is passed over: FilterNotCollector). Nothing is read while
 * the fragment has no invoice id.
 */
class `GiftCardActivationContentV2$onCreateView$1`(
    private val fragment: GiftCardActivationFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val invoiceId = fragment.invoiceId ?: return
        FilterNotCollector(fragment.printService.getInvoiceByIdFlow(invoiceId)).collect { invoice ->
            fragment.getViewModel().giftCards.value = (invoice as Invoice2).items
        }
    }
}

/** A card number entered or scanned for a waiting transaction: the view model activates it. */
class `GiftCardActivationContentV2$activateGiftCard$1`(
    private val fragment: GiftCardActivationFragment,
    private val cardNumber: String,
    private val request: TransactionRequest,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().activate(fragment.paymentController, request, cardNumber)
    }
}

/**
 * The rows' activate action (GiftCardActivationFragment.RootContent's third callback, the list's
 * onActivateCard): the transaction and the number typed for it, activated as a scan's is
 * (BarcodeScanListener), on the primary executor.
 */
class `GiftCardActivationContentV2$rootComposeView$3$1`(
    private val fragment: GiftCardActivationFragment,
) : (TransactionRequest, String) -> Unit, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = this

    override fun invoke(request: TransactionRequest, cardNumber: String) {
        CheckoutSupportUtils.launchInScopeWithDefaults(
            fragment.lifecycleScope, ExecutorHolder2.primaryExecutor, null,
            @Suppress("UNCHECKED_CAST") (`GiftCardActivationContentV2$activateGiftCard$1`(fragment, cardNumber, request, null) as Function2<Any?, Any?, Any?>), 2,
        )
    }
}

/**
 * onFinishClicked's launch: the screen is done (every card activated, or the rest skipped): the
 * checkout console shows the completed sale's summary for the invoice, as it stands now. The
 * fragment's mutex lets one finish run at a time; nothing happens while there is no invoice id.
 */
class `GiftCardActivationContentV2$onFinishClicked$1`(
    private val fragment: GiftCardActivationFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.mutex.withLock {
            val invoiceId = fragment.invoiceId ?: return
            val invoice = fragment.printService.getInvoiceByIdFlow(invoiceId).first()
            (fragment.parentFragment as CheckoutConsoleFragment).showSummary(invoiceId, invoice)
        }
    }
}

/** The invoice's gift card transactions, the activation screen's items (the invoice's third-party references). */
internal val Invoice2.items: List<Any?> get() = thirdPartyReferences
