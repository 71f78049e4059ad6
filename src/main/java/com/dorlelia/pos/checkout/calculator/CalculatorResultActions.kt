package com.dorlelia.pos.checkout.calculator

import android.os.Bundle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The calculator's answers to the order tender dialogs (CalculatorResultListener kinds 0 to 2), as
 * the compiled coroutine classes the listener starts. The tender command's second flag
 * (TenderCommand.resetCart) completes an order as an in-store sale: the order is then tendered
 * without the mobile orders service (TenderResetCurrentCartHandler).
 */

/**
 * The order could not be completed (network error; ConfirmDialog "try again" / "complete as an
 * in-store sale"): try again tenders the order as before, the other answer tenders it as an
 * in-store sale. Nothing happens while the calculator has no invoice.
 */
class `CalculatorContentV2$onViewCreated$2$1`(
    private val bundle: Bundle,
    private val fragment: CalculatorContentV2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val invoice = fragment.viewModel.invoice.value ?: return
        val tryAgain = bundle.getBoolean("result")
        fragment.tenderInvoiceV2(invoice, !tryAgain)
    }
}

/** The order was cancelled or tendered elsewhere: the sale is completed as an in-store sale. */
class `CalculatorContentV2$onViewCreated$3$1`(
    private val fragment: CalculatorContentV2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val invoice = fragment.viewModel.invoice.value ?: return
        fragment.tenderInvoiceV2(invoice, true)
    }
}

/** The order was updated since it was loaded (version mismatch): the sale is completed as an in-store sale. */
class `CalculatorContentV2$onViewCreated$4$1`(
    private val fragment: CalculatorContentV2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val invoice = fragment.viewModel.invoice.value ?: return
        fragment.tenderInvoiceV2(invoice, true)
    }
}
