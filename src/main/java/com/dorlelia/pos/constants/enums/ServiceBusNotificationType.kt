package com.dorlelia.pos.constants.enums

/**
 * A kind of service-bus notification the app sends and listens for (NotificationsClient,
 * ServiceBusNotification): the message type an envelope carries for it and the topic it travels on.
 * The tree names no kind; each kind supplies the two names.
 */
interface ServiceBusNotificationType {
    fun MessageType(): String

    fun TopicName(): String
}
