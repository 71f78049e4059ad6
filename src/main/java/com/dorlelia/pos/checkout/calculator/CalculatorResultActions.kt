package com.dorlelia.pos.checkout.calculator

import android.os.Bundle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.uuid.Uuid
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.CheckoutConsoleFragment
import com.dorlelia.pos.constants.enums.ConsoleType
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.ShowConsoleEvent
import unnamed.SingleErrorDialog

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

/**
 * The post-payment validation failed (CalculatorResultListener kind 3, after its error dialog): the
 * sale can't be completed as it stands, so its cart goes back to editing, as the console's back does
 * (the checkout console's ITransitionToOpenForEdit), and the sales screen opens on it, as the summary's
 * new sale does. A cart that can't go back to editing says so and stays.
 */
class `CalculatorContentV2$onCreate$2$1$1`(
    private val fragment: CalculatorContentV2,
    private val invoiceId: Uuid,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val console = fragment.parentFragment as CheckoutConsoleFragment
        when (console.iTransitionToOpenForEdit.handle(invoiceId)) {
            is Success -> POSApplication.instance.eventBus.post(ShowConsoleEvent(ConsoleType.SALES, false, false))
            is Failure -> SingleErrorDialog.newInstance(fragment.getString(R.string.sales_cart_is_in_an_invalid_state), null)
                .show(fragment.childFragmentManager, SingleErrorDialog::class.java.simpleName)
        }
    }
}
