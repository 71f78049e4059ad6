/*
 * Runs the edit-swap handler against the current cart through CartContext.reduce and maps the
 * outcome. The result is Declined when discounts were removed, Authorized otherwise, or the
 * OrderConflict error passed through.
 */
package net.elrozo.domain.cart.commands.orders

import unnamed.CartContext
import unnamed.CartRepository2
import net.elrozo.domain.covaresult.CovaResult.Failure as Err
import net.elrozo.domain.covaresult.CovaResult.Success as Ok
import unnamed.CartPipeline as OrderSaver
import net.elrozo.domain.covaresult.Result2
import unnamed.SaveCartForEditCommand
import unnamed.HandleSaveOrderAsCurrentCartForEditCommand as SaveOrderAsCurrentCartForEditContract
import net.elrozo.domain.cart.commands.orders.OrderPayment as SaveOrderResult

internal class SaveOrderAsCurrentCartForEditHandler(
    val database: CartContext,
    val cartStore: OrderSaver,
    val cartRepository: CartRepository2,
) : SaveOrderAsCurrentCartForEditContract {
    override suspend fun handle(
        command: SaveCartForEditCommand
    ): Result2<SaveOrderResult, OrderConflict> {
        // The flag is reset before the reduce because the inner handler sets it only when it gets
        // past the loyalty-reward check.
        command.isManualDiscountRemoved = false
        val command2 = HandleISaveOrderAsCurrentCartForEditCommand(cartStore, cartRepository)
        val saveOrderResult = database.reduce(command2, command)
        return when (saveOrderResult) {
            is Ok -> {
                // The flag is read from the same command object that the inner handler changed
                // during the reduce.
                if (command.isManualDiscountRemoved) {
                    Ok(SaveOrderResult.Declined.INSTANCE)
                } else {
                    Ok(SaveOrderResult.Authorized.INSTANCE)
                }
            }

            is Err -> Err(saveOrderResult.error as OrderConflict)
        }
    }
}
