/*
 * Turns a calculated cart into a saved-order result, optionally sends it to mobile orders, and
 * derives the events for the outcome. Cart notifications short-circuit every step: saveCartAsOrder
 * fails with them, createOrderInMobileOrders skips the remote call, and cartSaveEvents emits a
 * failure event.
 */
package net.elrozo.domain.cart.commands.orders

import net.elrozo.domain.cart.pipelines.CartNotification
import unnamed.Address
import unnamed.CalculatedCart
import unnamed.Cart
import unnamed.CartSaveAsOrderFailed
import unnamed.CartSavedAsOrder
import unnamed.CreateNewOrderInMobileOrders
import com.dorlelia.pos.salesv2.carts.persistence.CurrentSettingsProvider
import net.elrozo.domain.covaresult.CovaResult.Failure
import unnamed.NonInstantiableBase
import unnamed.NotificationsFailure
import unnamed.OrderId
import unnamed.SavedOrder
import net.elrozo.domain.covaresult.CovaResult.Success
import unnamed.buildOrder

suspend fun saveCartAsOrder(
    notifications: List<CartNotification>,
    orderId: OrderId?,
    wasEdit: Boolean,
    finalCart: Cart?,
    receiptNumberReturn: String?,
    iProvideCurrentSettings: CurrentSettingsProvider
): NonInstantiableBase {
    // Notifications are checked first because the non-null assertions below hold only when there
    // are none; without notifications, a null orderId, finalCart or receiptNumberReturn throws
    // NullPointerException.
    if (notifications.isNotEmpty()) return Failure(NotificationsFailure(notifications))

    val id = orderId!!
    val cart = finalCart!!
    val receiptNumber = receiptNumberReturn!!
    // The address is null when the cart has no customer.
    val customerAddress: Address? = finalCart.customer?.let { it.account.address }

    val currentSettings = iProvideCurrentSettings.getSettings()
    val order = buildOrder(cart, customerAddress, false, currentSettings.orderSettings)
    return Success(
        SavedOrder(id, receiptNumber, wasEdit, cart, order)
    )
}

// Only carts without notifications are sent to mobile orders; errors are mapped to save errors.
suspend fun createOrderInMobileOrders(
    calculated: CalculatedCart,
    createNewOrderInMobileOrders: CreateNewOrderInMobileOrders
): NonInstantiableBase {
    // A cart with notifications passes through as Success untouched, and its failure is reported
    // through cartSaveEvents instead.
    if (calculated.notifications.isNotEmpty()) return Success(calculated)

    // The failure value must be a CreateMobileOrderError; any other type throws ClassCastException
    // at the cast.
    return when (val result = createNewOrderInMobileOrders.create(calculated.cart)) {
        is Success -> Success(calculated)
        is Failure -> Failure(toSaveCartAsOrderError(result.value as CreateMobileOrderError))
    }
}

/**
 * NetworkUnavailable and ServerError both map to MobileOrdersUnavailable, so callers cannot tell
 * them apart.
 */
private fun toSaveCartAsOrderError(error: CreateMobileOrderError): SaveCartAsOrderError = when (error) {
    CreateMobileOrderError.NetworkUnavailable -> SaveCartAsOrderError.MobileOrdersUnavailable
    CreateMobileOrderError.OrderAlreadyExists -> SaveCartAsOrderError.DuplicateOrder
    CreateMobileOrderError.InvalidOrder -> SaveCartAsOrderError.InvalidOrder
    CreateMobileOrderError.ServerError -> SaveCartAsOrderError.MobileOrdersUnavailable
    CreateMobileOrderError.Unauthorized -> SaveCartAsOrderError.NotAuthorized
}

/**
 * Always exactly one event: a success event with only the cart id, or a failure event with the
 * whole cart.
 */
fun cartSaveEvents(calculated: CalculatedCart) =
    if (calculated.notifications.isEmpty()) listOf(CartSavedAsOrder(calculated.cart.id))
    else listOf(CartSaveAsOrderFailed(calculated.cart))
