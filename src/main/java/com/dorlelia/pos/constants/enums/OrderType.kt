/*
 * Maps each order type to the string resource id used for its label.
 */
package com.dorlelia.pos.constants.enums

import com.dorlelia.pos.R

enum class OrderType { IN_STORE_PICKUP {
    override fun getStringId(): Int = R.string.sales_in_store_pickup

}, DELIVERY {
    override fun getStringId(): Int = R.string.sale_delivery_to_customer

};

    abstract fun getStringId(): Int
}
