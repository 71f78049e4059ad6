package com.dorlelia.pos.components

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.Notifications.NotificationStartTimeType
import com.dorlelia.pos.Notifications.NotificationsClient
import com.dorlelia.pos.Notifications.Storage.NotificationStorage
import com.dorlelia.pos.Notifications.Transports.NotificationTransport
import com.dorlelia.pos.cache.CacheUtilities
import com.dorlelia.pos.models.notifications.ASBPricingInformation
import com.dorlelia.pos.models.notifications.InvoiceProcessedMessage
import com.dorlelia.pos.models.notifications.SaleConfirmedMessage
import com.dorlelia.pos.models.productlibrary.AggregatorAvailabilityDetails
import com.dorlelia.pos.persistence.room.caching.products.RoomProductCache
import com.dorlelia.pos.utilities.SendUserFeedbackService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.apache.log4j.Logger
import unnamed.AppContext
import unnamed.NotificationListener
import unnamed.NotificationMapper
import unnamed.ServiceBusNotification

/**
 * The main activity's backend notifications: price and availability changes refresh the product
 * cache (through the cache utilities, the component's notification publisher); processed invoices
 * and confirmed sales are handled on the main activity's scope. initialize() registers the
 * listeners by the message class they take, release() drops them; a notification received while
 * they are registered is handed to the listeners of its class by deliver().
 * The notifications arrive through the Firebase database transport: initialize() also starts one notifications
 * client a kind (BackendNotificationType) for the signed-in company and location, which hands each new notification's
 * content to the listeners of its class; release() stops them.
 */
class NotificationsComponent(
    val notificationMapper: NotificationMapper,
    val notificationPublisher: CacheUtilities,
    val sendUserFeedbackService: SendUserFeedbackService,
    val roomProductCache: RoomProductCache,
) {
    private val listeners = LinkedHashMap<Class<*>, MutableList<NotificationListener>>()
    private val clients = ArrayList<NotificationsClient>()
    private var clientsGeneration = 0
    private val logger = Logger.getLogger(NotificationsComponent::class.java)

    fun initialize() {
        synchronized(listeners) {
            listeners.clear()
            addProductNotifications()
            addSaleNotifications()
        }
        startClients()
    }

    fun release() {
        synchronized(listeners) {
            listeners.clear()
        }
        synchronized(clients) {
            clientsGeneration++
            clients.forEach { it.destroy() }
            clients.clear()
        }
    }

    /** The kinds listened for, by the message class their listeners take. */
    private val kinds = linkedMapOf(
        ASBPricingInformation::class.java to BackendNotificationType.Pricing,
        AggregatorAvailabilityDetails::class.java to BackendNotificationType.Availability,
        InvoiceProcessedMessage::class.java to BackendNotificationType.InvoiceProcessed,
        SaleConfirmedMessage::class.java to BackendNotificationType.SaleConfirmed,
    )

    // The transport signs in to Firebase with the backend's token first (network work), so the clients start off the
    // main thread; each resumes from the last notification its topic handled.
    private fun startClients() {
        val generation = synchronized(clients) {
            clients.forEach { it.destroy() }
            clients.clear()
            ++clientsGeneration
        }
        val companyId = AppContext.companyHolder?.company?.Id ?: return
        val locationId = AppContext.userSettings.location?.Id
        val context = POSApplication.getInstance().applicationContext
        GlobalScope.launch(Dispatchers.IO) {
            try {
                NotificationTransport.FIREBASE_DB.initialize()
                synchronized(clients) {
                    if (generation != clientsGeneration) return@launch
                    kinds.forEach { (type, kind) ->
                        val client = NotificationsClient(NotificationStorage.SHARED_PREFERENCES, NotificationTransport.FIREBASE_DB,
                            null, NotificationStartTimeType.LastReceived, kind, companyId, locationId, context, type)
                        client.setNotificationReceivedListener(NotificationListener { message -> deliverContent(type, message) })
                        clients.add(client)
                    }
                }
            } catch (e: Exception) {
                logger.error("live notifications not started", e)
            }
        }
    }

    /** Hands a notification's content, read as [type], to the listeners registered for that class. */
    private fun deliverContent(type: Class<*>, message: Any?) {
        val targets = synchronized(listeners) { listeners[type]?.toList() } ?: return
        if (message != null) targets.forEach { it.onMessageReceived(message) }
    }

    /** Hands a received notification, read as [type], to the listeners registered for that class. */
    fun deliver(notification: ServiceBusNotification, type: Class<*>) {
        val targets = synchronized(listeners) { listeners[type]?.toList() } ?: return
        val message = notificationMapper.map(notification, type) ?: return
        targets.forEach { it.onMessageReceived(message) }
    }

    private fun addListener(type: Class<*>, listener: NotificationListener) {
        listeners.getOrPut(type) { ArrayList() }.add(listener)
    }

    // Pricing (two listeners) and availability changes.
    private fun addProductNotifications() {
        addListener(ASBPricingInformation::class.java, ProductNotificationListener(this, 0))
        addListener(ASBPricingInformation::class.java, ProductNotificationListener(this, 1))
        addListener(AggregatorAvailabilityDetails::class.java, ProductNotificationListener(this, 2))
    }

    private fun addSaleNotifications() {
        addListener(InvoiceProcessedMessage::class.java, SaleNotificationListener(0))
        addListener(SaleConfirmedMessage::class.java, SaleNotificationListener(1))
    }
}
