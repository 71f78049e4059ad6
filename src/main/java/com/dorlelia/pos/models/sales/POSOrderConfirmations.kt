/*
 * Serializable holder for the per-line confirmation results of one order.
 */
package com.dorlelia.pos.models.sales

import java.io.Serializable

data class POSOrderConfirmations(
    val orderLineConfirmations: List<POSOrderLineConfirmationData>
) : Serializable
