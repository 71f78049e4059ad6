package net.elrozo.domain.cart.commands.orders

import com.dorlelia.pos.salesv2.carts.persistence.CartRepositoryImpl
import com.dorlelia.pos.salesv2.carts.persistence.ItemRepositoryImpl
import com.dorlelia.pos.salesv2.carts.persistence.OrderRepositoryImpl
import com.dorlelia.pos.salesv2.carts.persistence.PaymentRepositoryImpl
import kotlin.jvm.internal.Ref
import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.flatMap
import net.elrozo.domain.covaresult.map
import net.elrozo.domain.covaresult.mapError
import unnamed.Cart
import unnamed.ContactOrderType
import unnamed.Device
import unnamed.DeviceOs
import net.elrozo.domain.covaresult.CovaResult.Failure as Err
import unnamed.HandleCommand
import unnamed.InvoiceTiming
import unnamed.ListOf
import net.elrozo.domain.covaresult.CovaResult.Success as Ok
import unnamed.OrderEdit
import unnamed.OrderNumber
import net.elrozo.domain.cart.commands.orders.OrderStatus2
import unnamed.OrderTotals
import net.elrozo.domain.covaresult.Result2
import unnamed.SaleStatus
import unnamed.SaveCurrentCartAsOrderCommand
import unnamed.ValidationPassed
import unnamed.findCatalogId
import unnamed.findOrderEdit
import unnamed.findOrderTiming
import unnamed.findOrderTotals

/**
 * Besides its result, this step fills the Ref holders passed in, and the handler reads them after
 * execution.
 */
internal class SaveCurrentCartAsOrderStep(
    val handler: SaveCurrentCartAsOrderHandler,
    val orderRef: Ref.ObjectRef<String?>,
    val uuidRef: Ref.ObjectRef<Uuid?>,
    val hasFlagRef: Ref.BooleanRef,
    val cartItemSource: SaveCurrentCartAsOrderCommand,
    val resultRef: Ref.ObjectRef<List<ListOf>>,
    val errorRef: Ref.ObjectRef<SaveOrderError?>
) : HandleCommand<SaveCurrentCartAsOrderCommand> {
    override suspend fun handle(
        tenantCart: Cart,
        event: SaveCurrentCartAsOrderCommand
    ): Result2<Cart?, SaveOrderError> {
        // These casts throw ClassCastException unless the handler holds these concrete repository
        // implementations.
        val settings = (handler.cartRepository as CartRepositoryImpl).getSettings()
        val userPermissions = (handler.orderRepository as OrderRepositoryImpl).getUserPermissions()
        val android = (handler.itemRepository as ItemRepositoryImpl).getDeviceData()
        val sellableHours = (handler.paymentRepository as PaymentRepositoryImpl).getSellableHoursInfo()

        val orderType = event.orderType
        // This id goes into the OrderTotals or OrderEdit entry built below.
        val cartId = Uuid.random()
        val location = settings.location
        val employee = settings.employee
        val deviceName = android.name
        val cartForMetaDataCheck = tenantCart
        val cartMetaData = cartForMetaDataCheck.metaData
        val orderEdit = cartMetaData.findOrderEdit()
        val orderTotals = cartMetaData.findOrderTotals()
        // Any existing OrderEdit entry is dropped, so the new entry replaces it and the cart never
        // holds two.
        val keptMetaData = cartMetaData.asSequence().filter { it != orderEdit }

        // an existing order keeps its number, otherwise a new one is generated
        val orderingStatus = if (orderTotals != null) {
            orderTotals.orderReference
        } else {
            // Without totals, the saved order timing is used if present. Otherwise the value comes
            // from OrderStatus2.fromId on the device id.
            cartMetaData.findOrderTiming()?.timing ?: OrderStatus2.fromId(android.id)
        }
        // A new order gets OrderTotals with immediate invoice timing. An existing order keeps its
        // totals and gets only an OrderEdit entry.
        val newMetaData = if (orderTotals == null) {
            val device = when (android.deviceOs) {
                is DeviceOs.Android -> Device.AndroidDevice(deviceName)
                is DeviceOs.Other -> Device.Other(deviceName)
            }
            keptMetaData + OrderTotals(
                tenantCart.cartId,
                orderingStatus,
                orderType,
                device,
                location,
                employee,
                cartId,
                null,
                InvoiceTiming.Immediate,
                null,
                null
            )
        } else {
            keptMetaData + OrderEdit(orderType, location, employee, cartId)
        }
        val (newCart, orderNumber) = Pair(
            tenantCart.copy(metaData = newMetaData.toList()),
            OrderNumber(orderingStatus)
        )

        // The refs are set before validation, so the handler sees them even when validation fails.
        orderRef.element = orderNumber.value
        val catalogId = newCart.metaData.findCatalogId()
        uuidRef.element = catalogId
        // This is true exactly when existing totals were found, because an OrderEdit entry was
        // added in that case.
        hasFlagRef.element = newCart.metaData.findOrderEdit() != null
        // Checks run in order: open status, then at least one line item, then contact info for
        // contact order types.
        val validationResult: Result2<ValidationPassed, SaveOrderError> = if (newCart.cartStatus !is SaleStatus.OpenForEdit) {
            Err(SaveOrderError.InvalidCart)
        } else if (newCart.lineItems.isEmpty()) {
            Err(SaveOrderError.ProductRequired)
        } else {
            // The order type on the edit entry takes precedence over the one on the totals.
            val savedOrderType = newCart.metaData.findOrderEdit()?.orderType
                ?: newCart.metaData.findOrderTotals()?.orderType
            if (savedOrderType is ContactOrderType && newCart.contactInfo == null) {
                Err(SaveOrderError.CustomerRequired)
            } else {
                Ok(ValidationPassed)
            }
        }

        // Saving and recording run only after validation passes. Any error from validation or
        // saving is mapped through reportSaveOrderFailure.
        val saveOrderResult = validationResult
            .flatMap { saveOrder(newCart, userPermissions, settings, cartItemSource, resultRef, handler) }
            .map { recordSavedOrder(handler, event, settings, sellableHours, errorRef) }
            .mapError { reportSaveOrderFailure(handler, it) }
        // Checkout is updated only when the save succeeded.
        return saveOrderResult.flatMap { updateCheckout(settings, android, handler) }
    }
}
