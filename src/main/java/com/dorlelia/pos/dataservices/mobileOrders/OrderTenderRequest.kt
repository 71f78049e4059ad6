package com.dorlelia.pos.dataservices.mobileOrders

/**
 * The body of a mobile order's tender: the order's version when the tender began, the sale as the
 * sales service reads it (JSON), and when it was tendered (ISO-8601 with the local offset).
 */
data class OrderTenderRequest(
    val orderVersion: Int,
    val sale: String,
    val tenderedDateTime: String,
) : java.io.Serializable
