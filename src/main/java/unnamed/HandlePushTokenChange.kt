package unnamed

import com.dorlelia.pos.firebase.messaging.Logger
import com.dorlelia.pos.firebase.messaging.PushNotificationRegistrationWorker

/**
 * Reacts to a change of the device's push token: the new token has to reach the backend, so a
 * registration is queued with the event's name as its reason (the worker fetches the current
 * token itself).
 */
class HandlePushTokenChange(private val logger: Logger) {

    fun trackEvent(reason: String) {
        logger.info("Push token changed ($reason); queuing push registration")
        PushNotificationRegistrationWorker.enqueue(logger.owner.applicationContext, reason)
    }
}
