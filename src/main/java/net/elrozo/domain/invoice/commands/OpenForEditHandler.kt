/*
 * Checks whether a loaded invoice may be reopened for editing and, if it may, voids its sale
 * through the traceability service and hands the returned cart to OpenForEditTransition. The
 * checks run in a fixed order and the first one that fails becomes the returned error. The void
 * runs only after every check passes, and the transition runs only after the void succeeds. The
 * owning TransitionToOpenForEditCmdHandler supplies the checkout service, pipeline and invoice
 * store that these steps use.
 */
package net.elrozo.domain.invoice.commands

import com.dorlelia.pos.salesv2.carts.checkout.TraceabilitySaleValidationHandler
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.mapSuspend
import com.dorlelia.pos.R
import unnamed.Cart
import unnamed.CartValidationFailure
import unnamed.ClosedForEditStatus
import unnamed.ErrorDetails
import unnamed.Failure
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.Invoice
import unnamed.InvoiceEditCheck
import net.elrozo.domain.covaresult.Result2
import unnamed.SaleStatus
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.TraceabilityVoidFailed
import kotlin.uuid.Uuid
import net.elrozo.domain.cart.pipelines.createModifyInvoicePipeline
import unnamed.CartStore

internal class OpenForEditHandler(
    val transitionHandler: TransitionToOpenForEditCmdHandler
) : InvoiceEditCheck {
    /**
     * Opens the invoice with the given id in the store for edit: it is read, checked and changed
     * by [handle] and saved (createModifyInvoicePipeline); the answer is the opened invoice or why not.
     */
    suspend fun openForEdit(context: CartStore, uuid: Uuid): Result2<Invoice, Any?> =
        createModifyInvoicePipeline(this, context, uuid)(Unit)

    override suspend fun handle(invoice: Invoice?): Result2<Invoice, Any?> {
        // A missing invoice gets the same InvalidStatus error as a cart whose status is not a
        // closed-for-edit one.
        if (invoice == null) {
            return ErrorResult(InvoiceEditError.InvalidStatus.INSTANCE)
        }
        
        // The first matching branch wins, so an OpenForEdit cart reports AlreadyOpenForEdit rather
        // than InvalidStatus. Payments are checked only for a ClosedForEditStatus cart, so a
        // closed invoice with one payment fails with PaymentsExist.
        val validationResult = when {
            invoice.cart.cartStatus is SaleStatus.OpenForEdit -> ErrorResult(InvoiceEditError.AlreadyOpenForEdit.INSTANCE)
            invoice.cart.cartStatus !is ClosedForEditStatus -> ErrorResult(InvoiceEditError.InvalidStatus.INSTANCE)
            invoice.payments.isNotEmpty() -> ErrorResult(InvoiceEditError.PaymentsExist.INSTANCE)
            else -> SuccessResult(Unit)
        }
        
        return validationResult.flatMapSuspend {
            // The checkout service must be a TraceabilitySaleValidationHandler, or the cast
            // throws. On a failed void, a message is kept only when the error is a
            // CartValidationFailure wrapping Failure.IllegalState; any other error gives an empty
            // message. Either way the message is paired with a fixed string resource.
            when (val voidResult = (transitionHandler.checkoutService as TraceabilitySaleValidationHandler)
                .voidSaleInTraceability(invoice.cart)) {
                is SuccessResult -> SuccessResult(voidResult.value as Cart)
                is ErrorResult -> ErrorResult(TraceabilityVoidFailed(ErrorDetails(((voidResult.error as? CartValidationFailure)?.error as? Failure.IllegalState)?.message.orEmpty(), R.string.sales_unable_to_void_sale_in_biotrack)))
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
