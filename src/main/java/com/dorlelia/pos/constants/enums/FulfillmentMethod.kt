/*
 * Lists the ways an order can be fulfilled, each constant giving a fixed English display label
 * through description.
 */
package com.dorlelia.pos.constants.enums

enum class FulfillmentMethod {
    Delivery {
        override val description: String
            get() = "Delivery"
    },
    InStore {
        override val description: String
            get() = "In-Store"
    },
    Pickup {
        override val description: String
            get() = "Pick Up"
    };

    abstract val description:String
}
