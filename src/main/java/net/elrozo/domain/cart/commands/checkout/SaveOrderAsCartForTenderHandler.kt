package net.elrozo.domain.cart.commands.checkout

import kotlin.jvm.internal.Ref
import net.elrozo.domain.covaresult.flatMapSuspend
import net.elrozo.domain.covaresult.map
import net.elrozo.domain.covaresult.mapSuspend
import unnamed.CartStore
import unnamed.CommandHandler
import net.elrozo.domain.covaresult.CovaResult as CommandResult
import unnamed.Cart
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.IProvideDeviceData
import unnamed.ReceiptNumberGenerator
import unnamed.SaleStatus
import unnamed.SaveOrderAsCartForTenderCommand
import unnamed.SpecializedCommandHandlerError
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.TransitionToCheckout
import unnamed.ValidateInvoicePostPayment

/**
 * Handles one SaveOrderAsCartForTenderCommand against a source cart and reports the resulting cart
 * only through cartHolder.
 */
internal class SaveOrderAsCartForTenderHandler(
    private val cartStore: CartStore,
    private val tenderStore: IProvideDeviceData,
    private val orderStore: ReceiptNumberGenerator,
    private val cartContext: ValidateInvoicePostPayment,
    // Receives the cart produced by the handler chain
    private val cartHolder: Ref.ObjectRef<Cart?>,
) : CommandHandler<SaveOrderAsCartForTenderCommand, Unit> {
    override suspend fun handle(source: Cart, command: SaveOrderAsCartForTenderCommand): CommandResult<Unit, SpecializedCommandHandlerError<SaveOrderAsCartForTenderCommand>> {
        // Only an open sale may go on; any other status fails with InvalidFulfillmentType, and the
        // chained steps get that failure instead of success.
        var saved = if (source.cartStatus is SaleStatus.OpenForEdit)
            Success(Unit)
        else
            Failure(TransitionToCheckout(CheckoutValidationFailure.InvalidFulfillmentType.INSTANCE))

        return saved
            .flatMapSuspend {
                saveCartStep(cartStore, command)
            }.mapSuspend {
                saveOrderStep(tenderStore, orderStore)
            }.flatMapSuspend {
                resolveCartStep(cartContext)
            }
            .map {
                // The holder is written only when every step succeeded, with the sequence one past
                // the source's, e.g. 7 becomes 8.
                cartHolder.element = it.copy(
                    latestEventSequence =  source.latestEventSequence + 1
                )
            }
    }
}
