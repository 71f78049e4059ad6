/*
 * Firebase messaging service that turns incoming data messages into new-order notifications and
 * reports what happened to analytics. onMessageReceived parses the payload through the lazily
 * built receiver. A NewOnlineOrder goes to showNewOrderNotification, and a payload that does not
 * parse is logged as a parse_failed lifecycle event. onNewToken only records an analytics event.
 * The companion functions need no service instance, so other code can track events, post the
 * notification or fetch the current token.
 */
@file:OptIn(ExperimentalUuidApi::class)

package com.dorlelia.pos.firebase.messaging

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.utilities.analytics.AnalyticEventName
import com.dorlelia.pos.utilities.analytics.CovaAnalyticsAttributeType
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.uuid.ExperimentalUuidApi
import unnamed.AnalyticAttribute
import unnamed.AnalyticEvent
import unnamed.Analytics
import unnamed.HandlePushTokenChange

@AndroidEntryPoint
class FirebaseMessagingService : Hilt_FirebaseMessagingService() {
  private val lifecycleLogger by lazy { Logger(this) }

  private val tokenHandler: HandlePushTokenChange by lazy {
    HandlePushTokenChange(
      logger = lifecycleLogger
    )
  }

  /**
   * onMessageReceived reaches these lambdas through the receiver's parse, trackLifecycle and
   * onNewOnlineOrder members, so what happens to a message is set here.
   */
  private val pushMessageReceiver: FirebasePushMessageReceiver by lazy {
    FirebasePushMessageReceiver(
      parse = FirebaseMessagingMessageType.Companion::parse,
      trackLifecycle = { stage, messageType, orderId, companyId, locationId ->
        trackPushEvent(stage, messageType, orderId, companyId, locationId)
      },
      onNewOnlineOrder = { order -> showNewOrderNotification(this, order) }
    )
  }

  private val pushReceiver: DispatchPushMessage by lazy {
    DispatchPushMessage(
      logger = lifecycleLogger
    )
  }

  override fun onMessageReceived(message: RemoteMessage) {
    val receiver = pushMessageReceiver
    val data = message.data
    // The raw type is read before parsing so a failed event still names it, with "unknown" when
    // the key is absent.
    val messageType = data["messageType"] ?: "unknown"
    // The when covers the sealed hierarchy plus null, so a new message subclass will not compile
    // until it gets a branch here.
    when (val type = receiver.parse(data)) {
      is FirebaseMessagingMessageType.NewOnlineOrder -> receiver.onNewOnlineOrder(type)
      // No ids are attached because a payload that failed to parse gives none we can trust.
      null -> receiver.trackLifecycle("parse_failed", messageType, null, null, null)
    }
  }

  override fun onNewToken(token: String) {
    tokenHandler.trackEvent("fcm_on_new_token")
  }

  companion object {
    /**
     * Builds one PushNotificationLifecycle event that always has Stage and MessageType and adds
     * each optional value only when it is non-null.
     */
    fun trackPushEvent(
      stage: String,
      messageType: String,
      orderId: String? = null,
      payloadCompanyId: Int? = null,
      payloadLocationId: Int? = null,
      suppressReason: String? = null
    ) {
      AnalyticEvent(AnalyticEventName.PushNotificationLifecycle).let { event ->
        event.addAttribute("Stage", stage)
        event.addAttribute("MessageType", messageType)

        orderId?.let { event.addAttribute("OrderId", it) }
        // The company and location ids go straight into the attribute map as Int-typed attributes,
        // while the string values use addAttribute.
        payloadCompanyId?.let {
          event.attributes["PayloadCompanyId"] =
            AnalyticAttribute(it, CovaAnalyticsAttributeType.Int)
        }
        payloadLocationId?.let {
          event.attributes["PayloadLocationId"] =
            AnalyticAttribute(it, CovaAnalyticsAttributeType.Int)
        }

        suppressReason?.let { event.addAttribute("SuppressReason", it) }
        Analytics.instance.track(event)
      }
    }

    /**
     * Posts a high-priority notification whose tap opens MainActivity with the order attached as
     * extras.
     */
    fun showNewOrderNotification(context: Context, newOnlineOrder: FirebaseMessagingMessageType.NewOnlineOrder) {
      val intent = Intent(context, MainActivity::class.java)

      intent.putExtra("messageType", "NewOnlineOrder")
      intent.putExtra("NewOnlineOrder", newOnlineOrder)
      // Intents that differ only in extras count as equal, so with request code 0 each order needs
      // its own data URI. Without it, FLAG_UPDATE_CURRENT would overwrite the extras of an earlier
      // order's pending intent.
      intent.data = Uri.parse("scheme://${newOnlineOrder.orderId}")

      // FLAG_IMMUTABLE stops the receiving side from changing the intent. Apps targeting Android
      // 12 or later must state mutability in any case.
      val pendingIntent = PendingIntent.getActivity(
        context,
        0,
        intent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
      )

      // On Android 8 and later the notification appears only if a channel with this id exists. It
      // is posted with the order id as tag and 0 as id, so each order shows separately and a
      // repeated push for the same order replaces its notification.
      RingtoneManager
        .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        .let { sound ->
          NotificationCompat.Builder(
            context,
            "cova_new_order_alerts"
          ).apply {
              setContentTitle(context.getString(R.string.notification_new_online_order))
              // The text is source, a dollar sign, then the total as written by BigDecimal, so
              // source "Web" with total 12.50 gives "Web - $12.50".
              setContentText("${newOnlineOrder.source} - $${newOnlineOrder.total}")
              setAutoCancel(true)
              setSound(sound)
              setContentIntent(pendingIntent)
              setSmallIcon(R.mipmap.ic_launcher)
              setPriority(NotificationCompat.PRIORITY_MAX)
            }
        }
        .also { notification ->
          (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(newOnlineOrder.orderId.toString(), 0, notification.build())
        }
    }

    /**
     * Suspends until the token task completes and returns null when it fails or is cancelled,
     * since isSuccessful is false in both cases.
     */
    suspend fun fetchToken(): String? = suspendCoroutine { continuation ->
      FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
        continuation.resume(if (task.isSuccessful) task.result else null)
      }
    }
  }
}
