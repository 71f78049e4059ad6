/*
 * Decoded JSON body of one order-summaries page, with its paging token.
 */
package com.dorlelia.pos.dataservices.mobileOrders.summaries

import kotlinx.serialization.Serializable

@Serializable
data class OrderSummaryResponse(
    val pagingData: PagingData,
    val orderSummaries: List<OrderSummary>,
) : java.io.Serializable
