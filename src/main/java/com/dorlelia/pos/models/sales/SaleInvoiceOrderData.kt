/*
 * Maps string keys to order line confirmation data for a sale invoice, in a serializable holder.
 */
package com.dorlelia.pos.models.sales

import com.dorlelia.pos.gateways.orders.OrderLineConfirmationData
import java.io.Serializable
import java.util.HashMap

data class SaleInvoiceOrderData(
        val orderLineConfirmations: HashMap<String, OrderLineConfirmationData>
) : Serializable
