package com.dorlelia.pos.dataservices

/** An ACH payment's id at the gateway and its status there (null when the gateway gives none). */
data class PaymentDetails(val id: String, val status: ACHGatewayDataService.PaymentStatus?) : java.io.Serializable
