package com.dorlelia.pos.firebase.messaging

/**
 * What the push service does with an incoming message: parse its data into a message type,
 * record a lifecycle stage (stage, message type, order id, company id, location id), and show a new
 * online order.
 */
class FirebasePushMessageReceiver(
    val parse: (Map<String, String>) -> FirebaseMessagingMessageType?,
    val trackLifecycle: (String, String, String?, Int?, Int?) -> Unit,
    val onNewOnlineOrder: (FirebaseMessagingMessageType.NewOnlineOrder) -> Unit
)
