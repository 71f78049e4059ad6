/*
 * Cancels an order edit by deleting the current cart and, when deletion succeeds, returning the id
 * of the order held in InvoiceInfo.
 */
package net.elrozo.domain.cart.commands.orders

import unnamed.Cart
import unnamed.DeleteCurrentCartStep
import unnamed.DeleteResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.InvoiceInfo
import unnamed.OrderId
import net.elrozo.domain.covaresult.CovaResult as Outcome
import net.elrozo.domain.covaresult.CovaResult.Success

internal typealias CancelCurrentOrderEditCancelLambda = suspend (Cart) -> Outcome<CancelOrderEditError, OrderId>

internal class CancelCurrentOrderEditCancelLambda2 (
    private val deleteCurrentCart: DeleteCurrentCartStep,
    private val orderCreated: InvoiceInfo
) : CancelCurrentOrderEditCancelLambda {

    // Maps the deletion error to this command's error type; if DeleteResult gains a case, this
    // when expression must cover it.
    private fun checkDeleteResult(error: DeleteResult) = when (error) {
        DeleteResult.Failed -> CancelOrderEditError.DeleteFailed
    }

    override suspend fun invoke(cart: Cart): Outcome<CancelOrderEditError, OrderId> {
        val deletion = deleteCurrentCart()
        val mappedDeletion = when (deletion) {
            is Success -> Success(deletion.value)
            is Failure -> Failure(checkDeleteResult(deletion.error))
        }
        // The deletion's success value is discarded; the returned OrderId always comes from
        // orderCreated.id, which is fixed when this object is built.
        val template: Outcome<CancelOrderEditError, OrderId> =
            when (mappedDeletion) {
                is Success -> {
                    Success(OrderId(orderCreated.id))
                }
                is Failure -> {
                    Failure(mappedDeletion.error)
                }
            }
        return template
    }
}
