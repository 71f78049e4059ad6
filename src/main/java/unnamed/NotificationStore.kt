package unnamed

/**
 * Where a notifications client keeps what it has handled of one notification topic (NotificationTracker keeps it in
 * the app's preferences): the time of the last notification received, from which listening resumes, and which
 * notifications were already handled, so that one delivered twice is handled once.
 */
interface NotificationStore {
    fun getLastReceived(): String

    fun saveNotificationProcessed(scheduledNotification: ServiceBusNotification)

    fun wasNotificationProcessed(scheduledNotification: ServiceBusNotification): Boolean
}
