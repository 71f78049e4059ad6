package unnamed

import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI

/**
 * The app's analytics: an event goes to Mixpanel (its name and its properties as JSON) and to
 * Firebase Analytics (its name and its properties as a Bundle). Until the application has handed
 * over a library's instance, events are not sent to that library.
 */
class Analytics {
    @Volatile
    var mixpanel: MixpanelAPI? = null

    @Volatile
    var firebase: FirebaseAnalytics? = null

    fun track(event: AnalyticEvent) {
        mixpanel?.track(event.name.name, event.toJson())
        firebase?.logEvent(event.name.name, event.toBundle())
    }

    // The other names the callers send an event by.
    fun logEvent(event: AnalyticEvent) = track(event)
    fun trackEvent(event: AnalyticEvent) = track(event)
    fun recordEvent(event: AnalyticEvent) = track(event)
    fun registerEvent(event: AnalyticEvent) = track(event)
    fun sendEvent(event: AnalyticEvent) = track(event)
    fun push(event: AnalyticEvent) = track(event)
    fun log(event: AnalyticEvent) = track(event)

    /** Sends Mixpanel's queued events now. */
    fun flush() {
        mixpanel?.flush()
    }

    fun logEvents() = flush()

    companion object {
        @JvmField
        val instance = Analytics()

        @JvmStatic
        fun getInstance(): Analytics = instance

        @JvmStatic
        fun get(): Analytics = instance
    }
}
