@file:JvmName("OrderDetailReads")

package net.elrozo.orders.orderDetails

import unnamed.FulfillmentType
import unnamed.Order2
import unnamed.Variant3

/**
 * The order's fulfilment method under the order details' names (Variant3, as OrderDetailsKt.FulfillmentHeader labels
 * them: FirstVariant delivery, SecondVariant in store, ThirdVariant pick up), read from Order2.fulfillmentType.
 */
fun fulfillmentVariant(order: Order2): Variant3 = when (order.fulfillmentType) {
    FulfillmentType.Delivery -> Variant3.FirstVariant.INSTANCE
    FulfillmentType.InStore -> Variant3.SecondVariant.INSTANCE
    FulfillmentType.Pickup -> Variant3.ThirdVariant.INSTANCE
}
