package com.dorlelia.pos.fragments.consoles.orders

import kotlin.uuid.Uuid
import net.elrozo.orders.OrderId

/** The order id of [value] (OrderId is the compiled value-class form: its constructor is private, box_impl builds it). */
internal fun OrderId(value: Uuid): OrderId = OrderId.box_impl(value)

/**
 * A suspend callback in the compiled form a Java entry point takes it (a Function2 of the argument
 * and the continuation): a Kotlin suspend lambda is that Function2 at run time. Its result is handed
 * on (the order load's result is the details page's purchase-limit screen).
 */
@Suppress("UNCHECKED_CAST")
internal fun <A> compiledSuspend(block: suspend (A) -> Any?): Function2<Any?, Any?, Any?> =
    block as Function2<Any?, Any?, Any?>

/**
 * The order status a fulfilment status choice stands for (the inverse of Order2.statusChoice: in
 * progress, order placed, ready for pickup).
 */
internal val unnamed.Choice.orderStatus: com.dorlelia.pos.fragments.orders.OrderStatus
    get() = when (this) {
        is unnamed.Choice.FirstChoice -> com.dorlelia.pos.fragments.orders.OrderStatus.InProgress
        is unnamed.Choice.SecondChoice -> com.dorlelia.pos.fragments.orders.OrderStatus.OrderPlaced
        else -> com.dorlelia.pos.fragments.orders.OrderStatus.ReadyForPickup
    }
