/*
 * Server paging cursor; a null token means no page follows this one.
 */
package com.dorlelia.pos.dataservices.mobileOrders.summaries

import kotlinx.serialization.Serializable

@Serializable
data class PagingData(
    val continuationToken: String?,
) : java.io.Serializable
