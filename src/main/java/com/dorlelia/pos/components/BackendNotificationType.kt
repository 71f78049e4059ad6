package com.dorlelia.pos.components

import com.dorlelia.pos.constants.enums.ServiceBusNotificationType

/**
 * The kinds of live notification the main activity listens for (NotificationsComponent), each with the message type
 * its envelopes carry and the topic it travels on. Nothing in the tree names them: chosen here, the message type
 * after the message class and the topic in lower case (the backend stand-in and the tests write them so).
 */
enum class BackendNotificationType(private val messageType: String, private val topic: String) : ServiceBusNotificationType {
    Pricing("ASBPricingInformation", "pricing"),
    Availability("AggregatorAvailabilityDetails", "availability"),
    InvoiceProcessed("InvoiceProcessedMessage", "invoiceprocessed"),
    SaleConfirmed("SaleConfirmedMessage", "saleconfirmed");

    override fun MessageType(): String = messageType

    override fun TopicName(): String = topic
}
