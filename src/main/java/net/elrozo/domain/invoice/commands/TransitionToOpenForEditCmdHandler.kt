/*
 * Command entry point that reopens an invoice by id. It wraps a new OpenForEditHandler around
 * itself, runs the modify-invoice pipeline on the cart store, and reduces the outcome to Unit or
 * the error. Its constructor fields are the dependencies that the handler and
 * OpenForEditTransition read.
 */
package net.elrozo.domain.invoice.commands

import net.elrozo.domain.cart.pipelines.createModifyInvoicePipeline
import unnamed.CartPipeline
import unnamed.CartRepository
import unnamed.CartStore
import net.elrozo.domain.covaresult.ErrorResult
import net.elrozo.domain.covaresult.Result2
import net.elrozo.domain.covaresult.SuccessResult
import unnamed.ITransitionToOpenForEdit
import unnamed.ValidateInvoicePostPayment
import kotlin.uuid.Uuid

internal class TransitionToOpenForEditCmdHandler(
    val cartStore: CartStore,
    val pipeline: CartPipeline,
    val invoiceStore: CartRepository,
    val checkoutService: ValidateInvoicePostPayment
) : ITransitionToOpenForEdit {
    override suspend fun handle(uuid: Uuid): Result2<Unit, Any> {
        val modifyPipeline = createModifyInvoicePipeline(
            OpenForEditHandler(this),
            cartStore,
            uuid
        )
        val result = modifyPipeline(Unit)
        // The opened invoice is discarded on success, and a null error becomes Unit so the result
        // fits Result2<Unit, Any>.
        return when (result) {
            is SuccessResult<*> -> SuccessResult(Unit)
            is ErrorResult<*> -> ErrorResult(result.error ?: Unit)
        }
    }
}
