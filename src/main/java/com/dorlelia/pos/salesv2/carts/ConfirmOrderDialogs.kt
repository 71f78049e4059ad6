package com.dorlelia.pos.salesv2.carts

import com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderDialog

/**
 * The order confirmation dialog as the cart screen opens it for a mobile order that needs its lines
 * confirmed: skipping the scan allowed or not (the orders console allows it, the tender path does not).
 */
internal fun ConfirmOrderDialog.Companion.newInstance(isSkipAllowed: Boolean): ConfirmOrderDialog =
    ConfirmOrderDialog().apply { this.isSkipAllowed = isSkipAllowed }
