package com.dorlelia.pos.fragments.consoles.orders

import kotlin.uuid.Uuid
import net.elrozo.orders.OrderId

/** The order id of [value] (OrderId is the compiled value-class form: its constructor is private, box_impl builds it). */
internal fun OrderId(value: Uuid): OrderId = OrderId.box_impl(value)
