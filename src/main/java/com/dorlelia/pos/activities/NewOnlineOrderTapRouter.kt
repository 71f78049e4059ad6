/*
 * Decides what tapping a new-online-order notification does by checking the console and context
 * first, then the location, then the injected order lookup. Every outcome is reported to the
 * tracker as an event name, the order id and an optional reason.
 */
package com.dorlelia.pos.activities

import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.firebase.messaging.FirebaseMessagingMessageType

internal class NewOnlineOrderTapRouter(
    private val orderLookup: suspend () -> Boolean,
    private val tracker: (String, String, String?) -> Unit,
) {
    suspend fun route(
        order: FirebaseMessagingMessageType.NewOnlineOrder,
        currentConsole: ConsoleType?,
        currentTerminalId: Int?,
        currentLocationId: Int?,
    ): NewOnlineOrderTapAction {
        val orderId = order.orderId.toString()

        // A checkout or refund console, or any missing console, terminal or location id, yields
        // NONE before the lookup runs.
        if (currentConsole == null ||
            currentConsole == ConsoleType.CHECKOUT ||
            currentConsole == ConsoleType.REFUND ||
            currentTerminalId == null ||
            currentLocationId == null
        ) {
            tracker.invoke(
                "tapped",
                orderId,
                "console_or_context",
            )
            return NewOnlineOrderTapAction.NONE
        }

        // A tap for another location opens the orders console without calling the lookup.
        if (order.locationId != currentLocationId) {
            tracker.invoke(
                "tapped",
                orderId,
                "location_mismatch",
            )
            return NewOnlineOrderTapAction.OPEN_ORDERS_CONSOLE
        }

        // Only a found order sends a second tracker event and opens the order.
        return if (orderLookup()) {
            tracker.invoke("tapped", orderId, null)
            tracker.invoke("nav_order_opened", orderId, null)
            NewOnlineOrderTapAction.OPEN_ORDER
        } else {
            tracker.invoke(
                "tapped",
                orderId,
                "order_missing",
            )
            NewOnlineOrderTapAction.OPEN_ORDERS_CONSOLE
        }
    }
}
