package net.elrozo.domain.cart.commands.orders

import kotlin.uuid.Uuid
import unnamed.AddressedParty
import unnamed.AndroidDevice
import unnamed.BatchHeader
import unnamed.CalculatedCart
import unnamed.Cart
import unnamed.CartPipeline
import unnamed.CartRepository2
import unnamed.CurrentSettings
import unnamed.NotificationsRequired
import net.elrozo.domain.cart.pipelines.CheckoutNotification
import unnamed.IProvideDeviceData
import unnamed.ReceiptNumberGenerator
import unnamed.CommandHandler
import unnamed.InvoiceInfo
import unnamed.ItemState
import unnamed.IUserPermissionsSource
import unnamed.OverrideReducer
import unnamed.ResultCombiner
import unnamed.OrderTotals
import unnamed.SaleStatus
import unnamed.SaveCartCmd
import unnamed.SaveCurrentCartAsOrderCommand
import unnamed.SavedOrder
import unnamed.StateChange
import unnamed.Variant2
import unnamed.findInvoiceInfo
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Failure as Err
import net.elrozo.domain.covaresult.CovaResult.Success as Ok

/**
 * Besides its result, this step leaves the saved order in savedOrder, and the handler reads it
 * after execution.
 */
internal class SaveCurrentCartAsOrderStep(
    val handler: SaveCurrentCartAsOrderHandler,
) : CommandHandler<SaveCurrentCartAsOrderCommand, List<StateChange>> {
    var savedOrder: SavedOrder? = null

    override suspend fun handle(
        cart: Cart,
        command: SaveCurrentCartAsOrderCommand
    ): CovaResult<List<StateChange>, SaveOrderError> {
        // Checks run in order: open status, then at least one line item, then a customer for a
        // delivery (the only fulfilment that needs the customer's address).
        if (cart.cartStatus !is SaleStatus.OpenForEdit) return Err(SaveOrderError.InvalidCart)
        if (cart.lineItems.isEmpty()) return Err(SaveOrderError.ProductRequired)
        val fulfilment = command.orderFulfillmentType
        if (fulfilment is AddressedParty && cart.customer == null) return Err(SaveOrderError.CustomerRequired)

        val orderInfo = cart.metaData.findInvoiceInfo()
        val (calculatedOrder, settings) = calculateOrderCart(
            cart, command, handler.cartRepository, handler.deviceDataSource, handler.receiptNumberGenerator, handler.cartStore, handler.userPermissionsSource
        )
        // A cart the calculation has notifications for is not saved: the save-as-order screen
        // shows them (saveCartAsOrder's check; only carts without notifications reach mobile orders).
        val notifications = calculatedOrder.lines.filterIsInstance<CheckoutNotification>()
        if (notifications.isNotEmpty()) return Err(NotificationsRequired(notifications))
        // The overridable validations with the settings' switches, as the order save runs them: what still needs an
        // override is not saved, the screen asks for the authorization (the command's overrides are those authorized).
        val overridable = (handler.validators as ResultCombiner).combineResults(
            calculatedOrder.cart, command.saleOverrides, settings.preventSalesWithExpiredMedicalId, settings.minAgeRequiredForRec,
            settings.minAgeRequiredForMed, settings.isDoseSpotActivated, settings.shouldTreatPurchaseLimitsAsErrors
        )
        if (overridable is Err) return Err(SaveOrderError.NeedsSaleOverrides)
        val calculated = calculatedOrder.cart
        handler.orderPersistence.save(calculated)
        savedOrder = SavedOrder(calculated, (orderInfo ?: calculated.metaData.findInvoiceInfo()!!).id, orderInfo == null)
        return Ok(listOf(SaveCartCmd(calculated)))
    }
}

/**
 * The cart as the order it is saved as, recalculated (this step's and
 * SaveCurrentCartAsOrderCommandHandler's work), with the settings it was calculated under: a new
 * order gets its order details (id, receipt number, source device, first status); an order saved
 * again keeps them and records the fulfilment now chosen. The overrides authorized for this save are granted
 * (OverrideReducer, by the signed-in user's permissions in their name) before the cart is recalculated.
 */
internal suspend fun calculateOrderCart(
    cart: Cart,
    command: SaveCurrentCartAsOrderCommand,
    cartRepository: CartRepository2,
    deviceDataSource: IProvideDeviceData,
    receiptNumberGenerator: ReceiptNumberGenerator,
    pipeline: CartPipeline,
    currentUser: IUserPermissionsSource,
): Pair<CalculatedCart, CurrentSettings> {
    val fulfilment = command.orderFulfillmentType
    val settings = cartRepository.getSettings()
    val device = deviceDataSource.getDeviceData()
    val now = settings.eventTime
    val user = settings.logUser as BatchHeader
    val orderInfo = cart.metaData.findInvoiceInfo()
    // Any earlier fulfilment entry is dropped, so the cart never holds two.
    val keptMetaData = cart.metaData.filter { it !is OrderTotals }
    val newMetaData = if (orderInfo == null) {
        keptMetaData + InvoiceInfo(
            Uuid.random(),
            receiptNumberGenerator.generate(device, now),
            fulfilment,
            AndroidDevice(device.deviceName),
            now,
            user,
            Uuid.random(),
            null,
            Variant2.Primary.INSTANCE,
            null,
            null
        )
    } else {
        keptMetaData + OrderTotals(fulfilment, now, user, Uuid.random())
    }
    @Suppress("UNCHECKED_CAST")
    val orderCart = OverrideReducer.reduceOverrides(
        cart, currentUser.getUserPermissions(), user, command.saleOverrides as List<ItemState>
    ).copy(metaData = newMetaData)
    return pipeline.calculate(orderCart, settings) to settings
}
