package com.dorlelia.pos.components

import com.dorlelia.pos.cache.CacheUtilities
import com.dorlelia.pos.models.notifications.ASBPricingInformation
import com.dorlelia.pos.models.notifications.InvoiceProcessedMessage
import com.dorlelia.pos.models.notifications.SaleConfirmedMessage
import com.dorlelia.pos.models.productlibrary.AggregatorAvailabilityDetails
import com.dorlelia.pos.persistence.room.caching.products.RoomProductCache
import com.dorlelia.pos.utilities.SendUserFeedbackService
import unnamed.NotificationListener
import unnamed.NotificationMapper
import unnamed.ServiceBusNotification

/**
 * The main activity's backend notifications: price and availability changes refresh the product
 * cache (through the cache utilities, the component's notification publisher); processed invoices
 * and confirmed sales are handled on the main activity's scope. initialize() registers the
 * listeners by the message class they take, release() drops them; a notification received while
 * they are registered is handed to the listeners of its class by deliver().
 */
class NotificationsComponent(
    val notificationMapper: NotificationMapper,
    val notificationPublisher: CacheUtilities,
    val sendUserFeedbackService: SendUserFeedbackService,
    val roomProductCache: RoomProductCache,
) {
    private val listeners = LinkedHashMap<Class<*>, MutableList<NotificationListener>>()

    fun initialize() {
        synchronized(listeners) {
            listeners.clear()
            addProductNotifications()
            addSaleNotifications()
        }
    }

    fun release() {
        synchronized(listeners) {
            listeners.clear()
        }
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
