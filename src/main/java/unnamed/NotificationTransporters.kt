package unnamed

/*
 * The service-bus notification transport, one thing under the several names its users give it:
 * NotificationTransport hands out a Transporter (the Firebase database transporter, or the dummy
 * MessageSender, which names it MessageChannel); NotificationsClient holds it as NotificationTransporter;
 * the listener it is given is MessageReceivedListener (MessageListener to the Firebase transporter).
 */

/** Sends notifications on a channel (topic) and tells one listener of those that arrive. */
interface Transporter {
    fun sendMessage(channelName: String, message: ServiceBusNotification)

    fun setMessageReceivedListener(channelName: String, listener: MessageReceivedListener)

    /** The time (UTC) of the last notification received, from which listening resumes; set before the listener. */
    fun setLastReceived(lastReceivedUtc: String)

    fun removeListeners()
}

/** The transport under the name the dummy transport (MessageSender, Java) implements it by. */
interface MessageChannel : Transporter

/** Told each notification that arrives on the channel it was registered for. */
fun interface MessageReceivedListener {
    fun onMessageReceived(message: ServiceBusNotification?)
}

typealias MessageListener = MessageReceivedListener

typealias NotificationTransporter = Transporter
