package net.elrozo.domain.cart.commands.orders

import unnamed.CartContext
import unnamed.CartPipeline
import unnamed.CartRepository2
import unnamed.CommandResult
import unnamed.IGetGauges
import unnamed.IHandleSaveCurrentCartAsOrderCommand
import unnamed.IOrderPersistence
import unnamed.IProvideDeviceData
import unnamed.ISellableHoursInfoSource
import unnamed.IUserPermissionsSource
import unnamed.IValidateOverridableValidations
import unnamed.LambdaFactory
import unnamed.ReceiptNumberGenerator
import unnamed.SaveCurrentCartAsOrderCommand
import unnamed.SavedOrder
import net.elrozo.domain.covaresult.CovaResult.Failure as Err
import net.elrozo.domain.covaresult.CovaResult.Success as Ok

/**
 * Saves the current cart as an order, with the collaborators CartModule.provideOrderCommand
 * passes. The step runs against the current cart (CartContext.reduce) and leaves the saved order
 * behind for the result.
 */
internal class SaveCurrentCartAsOrderHandler(
    val database: CartContext,
    val cartStore: CartPipeline,
    val cartRepository: CartRepository2,
    val userPermissionsSource: IUserPermissionsSource,
    val deviceDataSource: IProvideDeviceData,
    val validators: IValidateOverridableValidations,
    val receiptNumberGenerator: ReceiptNumberGenerator,
    val gauges: IGetGauges,
    val sellableHoursSource: ISellableHoursInfoSource,
    val orderPersistence: IOrderPersistence,
    val logger: LambdaFactory,
) : IHandleSaveCurrentCartAsOrderCommand {
    override suspend fun handle(
        command: SaveCurrentCartAsOrderCommand
    ): CommandResult<SavedOrder, SaveOrderError> {
        val step = SaveCurrentCartAsOrderStep(this)
        return when (val saveCartResult = database.reduce(step, command)) {
            // On success the result is the order the step saved; errors pass through unchanged.
            is Ok -> Ok(step.savedOrder!!)
            is Err -> Err(saveCartResult.error as SaveOrderError)
        }
    }
}
