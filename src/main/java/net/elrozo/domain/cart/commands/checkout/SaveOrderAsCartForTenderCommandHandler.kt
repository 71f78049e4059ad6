package net.elrozo.domain.cart.commands.checkout

import kotlin.jvm.internal.Ref
import unnamed.Cart
import unnamed.CartContext
import unnamed.CheckoutCommandValidator
import unnamed.IProvideDeviceData
import unnamed.ReceiptNumberGenerator
import unnamed.SaveOrderAsCartForTenderCommand
import unnamed.SimpleCommandHandler
import unnamed.SpecializedCommandHandlerError
import unnamed.ValidateInvoicePostPayment
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success

/**
 * Runs a fresh SaveOrderAsCartForTenderHandler per command on the current cart and returns the
 * cart it stores, or passes its failure through.
 */
class SaveOrderAsCartForTenderCommandHandler(
    private val receiptNumberGenerator: ReceiptNumberGenerator,
    private val deviceData: IProvideDeviceData,
    private val cartContext: CartContext,
    private val checkoutCommand: CheckoutCommandValidator,
    private val validateTraceability: ValidateInvoicePostPayment
) : SimpleCommandHandler<SaveOrderAsCartForTenderCommand, Cart, SpecializedCommandHandlerError<SaveOrderAsCartForTenderCommand>> {
    override suspend fun handle(command: SaveOrderAsCartForTenderCommand): CovaResult<Cart, SpecializedCommandHandlerError<SaveOrderAsCartForTenderCommand>> {
        // A new holder per call, so two commands never read each other's cart; success relies on
        // the handler having filled it.
        val it = Ref.ObjectRef<Cart?>()

        val result = cartContext.reduce(
            SaveOrderAsCartForTenderHandler(
                checkoutCommand, deviceData, receiptNumberGenerator, validateTraceability,
                it
            ),
            command
        )
        // The handler chain yields the cart changes; the resulting cart is read from the holder
        @Suppress("UNCHECKED_CAST")
        return when (result) {
            is Success -> Success(it.element!!)
            is Failure -> Failure(result.error as SpecializedCommandHandlerError<SaveOrderAsCartForTenderCommand>)
        }
    }
}
