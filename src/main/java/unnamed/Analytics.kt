package unnamed

import com.google.firebase.analytics.FirebaseAnalytics
import android.os.SystemClock
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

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

    /** Guards cachedProperties. */
    val lock = Any()

    /**
     * The properties that go with the signed-in user: Mixpanel's super properties as last read,
     * which Firebase is given as user properties. Null until refreshProperties reads them; set to
     * null when the user changes so the next refresh reads them again.
     */
    var cachedProperties: JSONObject? = null

    /** Reads the user's properties when none are cached, and hands them to Firebase. */
    fun refreshProperties() {
        val properties = synchronized(lock) {
            cachedProperties ?: mixpanel?.superProperties?.also { cachedProperties = it }
        } ?: return
        val keys = properties.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            firebase?.setUserProperty(key, properties.opt(key)?.toString())
        }
    }

    /** The running traces by name; a trace is removed when it is stopped. */
    val traces: MutableMap<String, Trace> = java.util.concurrent.ConcurrentHashMap()

    /** Starts timing the login, from the login press to the signed-in screen. */
    fun startLoginTrace() {
        traces["Login_Flow"] = Trace("Login_Flow")
    }

    /** A timed span of the app's work: started when made, its duration kept when stopped (once). */
    class Trace(val name: String) {
        val startedAt: Long = SystemClock.elapsedRealtime()

        @Volatile
        var durationMillis: Long? = null

        fun stop() {
            if (durationMillis == null) {
                durationMillis = SystemClock.elapsedRealtime() - startedAt
            }
        }
    }

    companion object {
        @JvmField
        val instance = Analytics()

        @JvmStatic
        fun getInstance(): Analytics = instance

        @JvmStatic
        fun get(): Analytics = instance
    }
}
