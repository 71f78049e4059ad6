/*
 * Turns a save-paid-order command into the state changes that make the saved cart the current
 * cart. It succeeds only when the saved cart is not open for edit and the current cart has
 * completed. It then returns an insert of the saved cart, flagged current, followed by a delete of
 * the old cart, and records the new cart in stateRef. Every other case fails with ClosedForEdit.
 */
package unnamed

import kotlin.jvm.internal.Ref
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success

class SelectionReducer(
    val stateRef: Ref.ObjectRef<Cart?>,
) : CommandHandler<Any?, List<StateChange>> {
    override suspend fun handle(cart: Cart, input: Any?): CovaResult<List<StateChange>, Any?> {
        val command = input as SavePaidOrderCartCommand
        val saved = command.cart
        val outcome: CovaResult<List<StateChange>, Any?> = if (saved.cartStatus is SaleStatus.OpenForEdit) {
            Failure(SelectionError.ClosedForEdit)
        } else {
            val status = cart.cartStatus
            if (status is CompletedStatus) {
                // The saved cart is copied with isCurrentCart set, and the command's own cart is
                // left unchanged.
                val current = saved.copy(isCurrentCart = true)
                val list = listOf<StateChange>(
                    InsertNewCurrentCartCmd(current),
                    DeleteCartCmd(cart.cartId)
                )
                Success(list)
            } else {
                Failure(SelectionError.ClosedForEdit)
            }
        }
        if (outcome is Success) {
            val commands = outcome.value
            // The success list always begins with the insert command built above, so this cast
            // holds.
            val first = commands.first()
            val selected = (first as InsertNewCurrentCartCmd).cart
            // stateRef is written only on success, and a failure leaves its previous value in
            // place.
            stateRef.element = selected
            return Success(commands)
        }
        if (outcome is Failure) {
            return Failure(outcome.error)
        }
        throw NoWhenBranchMatchedException()
    }
}
