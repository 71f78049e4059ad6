/*
 * Reduces a save-paid-order command on the cart context and returns the cart that the reducer left
 * in a shared reference, or the reducer's error unchanged.
 */
package net.elrozo.domain.cart.commands.checkout

import kotlin.jvm.internal.Ref.ObjectRef
import unnamed.Cart
import unnamed.CartContext
import unnamed.CartRepository2
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.HandleSavePaidOrderAsCurrentCartForConfirm
import net.elrozo.domain.covaresult.Result2
import unnamed.SavePaidOrderCartCommand
import unnamed.SelectionReducer
import net.elrozo.domain.covaresult.SuccessResult

internal class SavePaidOrderAsCurrentCartForConfirmHandler(
    private val cartContext: CartContext
) : HandleSavePaidOrderAsCurrentCartForConfirm {
    override suspend operator fun invoke(command: SavePaidOrderCartCommand): Result2<Cart, Any?> {
        // SelectionReducer is given this reference during reduce, and it is read only after a
        // success.
        val capturedNewCart = ObjectRef<Cart?>()

        val result = cartContext.reduce(SelectionReducer(capturedNewCart), command)
        // The error is rewrapped so that the result keeps its Cart type. On success, a reference
        // still null makes !! throw NullPointerException.
        return when (result) {
            is SuccessResult -> SuccessResult(capturedNewCart.element!!)
            is ErrorResult -> ErrorResult(result.error)
        }
    }
}
