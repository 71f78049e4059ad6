/*
 * Lists three order states, each showing as a localized label looked up from its string resource.
 */
package com.dorlelia.pos.fragments.orders

import com.dorlelia.pos.R
import unnamed.StringUtils

enum class OrderStatus {
    OrderPlaced {
        override fun toString(): String = StringUtils.getString(R.string.orders_status_order_placed)
    },

    InProgress {
        override fun toString(): String = StringUtils.getString(R.string.orders_status_in_progress)
    },

    ReadyForPickup {
        override fun toString(): String = StringUtils.getString(R.string.orders_status_ready_for_pickup)
    };

    /**
     * Being abstract, every constant must supply its own label, so a new status without one will
     * not compile.
     */
    abstract override fun toString(): String
}
