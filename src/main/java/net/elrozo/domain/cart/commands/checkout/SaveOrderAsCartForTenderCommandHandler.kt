package net.elrozo.domain.cart.commands.checkout

import kotlin.jvm.internal.Ref
import unnamed.CartContext
import unnamed.CartContextImpl
import unnamed.CartStore
import unnamed.Cart
import net.elrozo.domain.covaresult.CovaResult as CommandResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.IProvideDeviceData
import unnamed.ReceiptNumberGenerator
import unnamed.SaveOrderAsCartForTenderCommand
import unnamed.SpecializedCommandHandlerError
import unnamed.SimpleCommandHandler
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.ValidateInvoicePostPayment

/**
 * Dispatches a fresh SaveOrderAsCartForTenderHandler per command and returns the cart it stores,
 * or passes its failure through.
 */
class SaveOrderAsCartForTenderCommandHandler(
    private val tenderStore: ReceiptNumberGenerator,
    private val orderStore: IProvideDeviceData,
    private val pipeline: CartContext,
    private val cartStore: CartStore,
    private val cartContext: ValidateInvoicePostPayment
) : SimpleCommandHandler<SaveOrderAsCartForTenderCommand, Cart, SpecializedCommandHandlerError<SaveOrderAsCartForTenderCommand>> {
    override suspend fun handle(command: SaveOrderAsCartForTenderCommand): CommandResult<Cart, SpecializedCommandHandlerError<SaveOrderAsCartForTenderCommand>> {
        // A new holder per call, so two commands never read each other's cart; success relies on
        // the handler having filled it.
        val it = Ref.ObjectRef<Cart?>()

        // The cast throws ClassCastException if pipeline is any CartContext other than
        // CartContextImpl.
        val result = (pipeline as CartContextImpl).dispatcher.dispatch(
            SaveOrderAsCartForTenderHandler(
                cartStore, orderStore, tenderStore, cartContext,
                it
            ),
            command
        )
        // The handler chain yields Unit; the resulting cart is read from the holder
        return when (result) {
            is Success -> Success(it.element!!)
            is Failure -> Failure(result.error)
        }
    }
}
