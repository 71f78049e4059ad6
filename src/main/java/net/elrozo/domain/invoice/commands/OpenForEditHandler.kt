package net.elrozo.domain.invoice.commands

import com.dorlelia.pos.salesv2.carts.checkout.TraceabilitySaleValidationHandler
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.mapSuspend
import unnamed.ClosedForEditStatus
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.Invoice
import unnamed.InvoiceEditCheck
import net.elrozo.domain.covaresult.Result2
import unnamed.SaleStatus
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.TraceabilityVoidFailed

internal class OpenForEditHandler(
    val transitionHandler: TransitionToOpenForEditCmdHandler
) : InvoiceEditCheck {
    override suspend fun handle(invoice: Invoice?): Result2<Invoice> {
        // A missing invoice is reported as InvalidStatus, the same as a wrong status.
        if (invoice == null) {
            return ErrorResult(InvoiceEditError.InvalidStatus)
        }
        
        // OpenForEdit is checked first so it reports AlreadyOpenForEdit rather than InvalidStatus.
        // Payments are only checked once the status is ClosedForEditStatus.
        val validationResult = when {
            invoice.cart.cartStatus is SaleStatus.OpenForEdit -> ErrorResult(InvoiceEditError.AlreadyOpenForEdit)
            invoice.cart.cartStatus !is ClosedForEditStatus -> ErrorResult(InvoiceEditError.InvalidStatus)
            invoice.payments.isNotEmpty() -> ErrorResult(InvoiceEditError.PaymentsExist)
            else -> SuccessResult(Unit)
        }
        
        // The traceability void runs only after validation succeeds. A void failure is wrapped in
        // TraceabilityVoidFailed and skips the transition. On success, the returned cart replaces
        // the invoice's cart.
        return validationResult.flatMapSuspend {
            when (val voidResult = (transitionHandler.checkoutService as TraceabilitySaleValidationHandler)
                .voidSaleInTraceability(invoice.cart)) {
                is SuccessResult -> SuccessResult(voidResult.value)
                is ErrorResult -> ErrorResult(TraceabilityVoidFailed(voidResult.error))
            }
        }.mapSuspend { cart ->
            OpenForEditTransition.transitionToOpenForEdit(
                invoice.copy(cart = cart),
                transitionHandler.pipeline,
                transitionHandler.invoiceStore
            )
        }
    }
}
