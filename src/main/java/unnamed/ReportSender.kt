package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Date

/**
 * A report the cashier sends from the general settings (Send report): the device (-1 for this
 * one), a description and a reply address (as the "send logs" message carries them), and when it
 * was asked for.
 */
data class ReportRequest(
    val deviceId: Long,
    val description: String,
    val emailAddress: String,
    val requestedAt: Date,
)

/**
 * Sends a cashier's report through the app's crash-report channel (Crashlytics, which the login
 * tags with the user, company, location and device): the request is logged, then the reports
 * waiting on the device are sent.
 */
object ReportSender {
    @JvmStatic
    fun send(request: ReportRequest) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log(
            "Report requested at ${request.requestedAt}" +
                " (device ${request.deviceId}, ${request.emailAddress}): ${request.description}"
        )
        crashlytics.sendUnsentReports()
    }
}
