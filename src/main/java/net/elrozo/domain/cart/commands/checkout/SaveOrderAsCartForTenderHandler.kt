package net.elrozo.domain.cart.commands.checkout

import kotlin.jvm.internal.Ref
import kotlin.uuid.Uuid
import unnamed.Cart
import unnamed.CheckoutCommandValidator
import unnamed.CheckoutFromOrderDetailsCommand
import unnamed.ClosedForEditStatus
import unnamed.CommandHandler
import unnamed.DeleteCartCmd
import unnamed.IProvideDeviceData
import unnamed.InsertNewCurrentCartCmd
import unnamed.InstantFactory
import unnamed.ItemTag
import unnamed.ReceiptNumberGenerator
import unnamed.SaleStatus
import unnamed.SaveCartCmd
import unnamed.SaveOrderAsCartForTenderCommand
import unnamed.StateChange
import unnamed.TransitionToCheckout
import unnamed.ValidateInvoicePostPayment
import unnamed.hasOnlyLines
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success

/**
 * Handles one SaveOrderAsCartForTenderCommand against the current cart: the order's cart is checked
 * for checkout with its grants and for traceability, closed for edit under a new receipt number
 * and made the current cart; the resulting cart is reported only through cartHolder.
 */
internal class SaveOrderAsCartForTenderHandler(
    private val checkoutCommand: CheckoutCommandValidator,
    private val deviceData: IProvideDeviceData,
    private val receiptNumberGenerator: ReceiptNumberGenerator,
    private val validateTraceability: ValidateInvoicePostPayment,
    // Receives the cart produced by the handler chain
    private val cartHolder: Ref.ObjectRef<Cart?>,
) : CommandHandler<SaveOrderAsCartForTenderCommand, List<StateChange>> {
    override suspend fun handle(source: Cart, command: SaveOrderAsCartForTenderCommand): CovaResult<List<StateChange>, Any?> {
        val order = command.cart
        // Only an open sale may go on; any other status fails with InvalidFulfillmentType.
        if (order.cartStatus !is SaleStatus.OpenForEdit) {
            return Failure(TransitionToCheckout(CheckoutValidationFailure.InvalidFulfillmentType.INSTANCE))
        }
        val checked = checkoutCommand.validate(CheckoutFromOrderDetailsCommand(order, order.saleOverrideGrants.toList()))
        if (checked is Failure) return Failure(TransitionToCheckout(checked.error))
        val traced = validateTraceability.validateWithSyncSale((checked as Success).value)
        if (traced is Failure) return Failure(traced.error)

        val device = deviceData.getDeviceData()
        val tendered = (traced as Success).value.copy(
            isCurrentCart = true,
            cartStatus = ClosedForEditStatus(
                ItemTag(Uuid.random(), receiptNumberGenerator.generate(device, InstantFactory.nowInLocal()))
            )
        )
        // The holder is written only when every step succeeded.
        cartHolder.element = tendered
        // A current cart with only lines and a customer is kept as a non-current cart; otherwise
        // it is deleted. Either way the order's cart becomes the current cart.
        val previous = if (source.hasOnlyLines() && source.customer != null) {
            SaveCartCmd(source.copy(isCurrentCart = false))
        } else {
            DeleteCartCmd(source.cartId)
        }
        return Success(listOf(previous, InsertNewCurrentCartCmd(tendered)))
    }
}
