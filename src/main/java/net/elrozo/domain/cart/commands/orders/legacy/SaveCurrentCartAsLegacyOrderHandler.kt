/*
 * Builds a legacy order from a cart, saves it and returns the result as a one-item list. handle
 * forwards to an extension function that runs with deps as its receiver, so the providers and the
 * order factory it reads come from that object. The steps run in order: settings, user permissions
 * and device data are read, then an order id is drawn, then the order is created. The save step
 * runs only if creation succeeded.
 */
package net.elrozo.domain.cart.commands.orders.legacy

import com.dorlelia.pos.salesv2.carts.persistence.CurrentSettingsProvider
import com.dorlelia.pos.salesv2.carts.persistence.DeviceDataProvider
import com.dorlelia.pos.salesv2.carts.persistence.UserPermissionsProvider
import kotlin.jvm.internal.Ref
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.flatMapSuspend

import unnamed.AdapterFactory
import unnamed.Cart
import unnamed.CommandHandler
import net.elrozo.domain.covaresult.ErrorResult
import unnamed.ListWrapper
import net.elrozo.domain.covaresult.Result2
import unnamed.SaveCurrentCartAsOrderHandler
import net.elrozo.domain.covaresult.SuccessResult

@OptIn(ExperimentalUuidApi::class)
class SaveCurrentCartAsLegacyOrderHandler (
    val deps: SaveCurrentCartAsOrderHandler,
    val orderRef: Ref.ObjectRef<*>,
    val cartRef: Ref.ObjectRef<*>,
) : CommandHandler<Nothing?, Cart> {

    suspend fun SaveCurrentCartAsOrderHandler.saveCartAsLegacyOrder(cart: Cart): Result2<Any?, List<ListWrapper>> {
        // Each provider is cast to its concrete interface. A provider of another type throws
        // ClassCastException instead of returning an ErrorResult.
        val settings = (currentSettingsProvider as CurrentSettingsProvider).getSettings()
        val userPermissions = (userPermissionsProvider as UserPermissionsProvider).getUserPermissions()
        val deviceData = (deviceDataProvider as DeviceDataProvider).getDeviceData()
        // A fresh id is drawn on every call, even when order creation later fails.
        val orderId = Uuid.random()
        val created = legacyOrderFactory.create(cart, settings, userPermissions)
        // the saved order and the resulting cart are handed back through the shared refs
        val saved = created.flatMapSuspend { order ->
            saveLegacyOrder(order, deviceData, orderId, orderRef, cartRef)
        }
        // On success, the saved value is wrapped as the only element of a list. On error, the
        // error passes through unchanged.
        return when (saved) {
            is SuccessResult -> SuccessResult(AdapterFactory.listOf(ListWrapper(saved.value)))
            is ErrorResult -> ErrorResult(saved.error)
        }
    }

    override suspend fun handle(cart: Cart, command: Nothing?): Result2<Any?, List<ListWrapper>> {
        // The command is typed Nothing?, so it can only be null, and it is not used.
        return deps.saveCartAsLegacyOrder(cart)
    }

}
