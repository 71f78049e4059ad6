/*
 * Binds one notification type to a transport and a store, so messages of that type can be sent and
 * received on its topic. The first constructor takes factory types and a start-time mode, and
 * init() later builds the concrete transporter and store from them. The second constructor takes a
 * ready transporter and store directly. sendMessage, setNotificationReceivedListener and
 * setLastReceived call init() on demand when a piece is missing. Incoming envelopes are launched
 * on primaryScope into handleNotificationReceived, which filters them, hands the decoded content
 * to the listener and marks them processed.
 */
package com.dorlelia.pos.Notifications

import android.content.Context
import com.dorlelia.pos.Notifications.Storage.NotificationStorage
import com.dorlelia.pos.Notifications.Transports.NotificationTransport
import com.dorlelia.pos.constants.enums.ServiceBusNotificationType
import org.apache.log4j.Logger
import java.util.Date

import unnamed.CoroutineScopes
import unnamed.DateUtils
import unnamed.ExecutorHolder2
import com.google.gson.Gson
import unnamed.NotificationListener as MessageListener
import unnamed.NotificationStore
import unnamed.NotificationTransporter
import unnamed.ServiceBusNotification
import unnamed.Unreachable
import unnamed.launchInScopeWithDefaults
import unnamed.primaryScope
import unnamed.runBlockingWithContext

internal class NotificationsClient {

    /**
     * Holds -1 until a constructor assigns it; it is the default companyId for sendMessage and the
     * key given to getTransporter.
     */
    private var _companyId = -1
    @Transient
    private val logger = Logger.getLogger(NotificationsClient::class.java)
    private var _storageType: NotificationStorage? = null
    private var _transportType: NotificationTransport? = null
    private val _context: Context?
    private var _notificationType: ServiceBusNotificationType
    private var _NotificationContentTypeClass: Class<*>
    private var _entityId: Int? = null
    /**
     * Only the first constructor assigns this, and init() reads it to decide whether to seed the
     * transport from storage.
     */
    private lateinit var queryStartTimeType: NotificationStartTimeType
    private var _storage: NotificationStore? = null
    private var _transport: NotificationTransporter? = null

    constructor(storage: NotificationStorage?, transport: NotificationTransport?, lastReceived: Date?,
                queryStartTimeType: NotificationStartTimeType, notificationType: ServiceBusNotificationType,
                companyId: Int, entityId: Int?, context: Context, typeClass: Class<*>) {
        _storageType = storage
        _transportType = transport
        _context = context
        _notificationType = notificationType
        _NotificationContentTypeClass = typeClass
        _companyId = companyId
        _entityId = entityId
        this.queryStartTimeType = queryStartTimeType

        // A date here triggers init() through setLastReceived. In LastReceived mode, init first
        // seeds the transport from storage, then this call overwrites it with the given date, so
        // the explicit date wins.
        if(lastReceived != null) {
            setLastReceived(lastReceived)
        }
    }

    constructor(storage: NotificationStore?, transport: NotificationTransporter?, notificationType: ServiceBusNotificationType,
                typeClass:Class<*>, companyId: Int, entityId: Int?, context: Context?) {
        _storage = storage
        _transport = transport
        _context = context
        _notificationType = notificationType
        _NotificationContentTypeClass = typeClass
        _companyId = companyId
        _entityId = entityId
    }

    internal suspend fun handleNotificationReceived(envelope: ServiceBusNotification, listener: MessageListener) {
        runBlockingWithContext(ExecutorHolder2.primaryExecutor) {
            // Deduplication happens first; with no store, no envelope is processed at all.
            if (_storage == null || _storage!!.wasNotificationProcessed(envelope))
                return@runBlockingWithContext

            if(envelope.NotificationType == null || envelope.NotificationType != _notificationType.MessageType()){
                return@runBlockingWithContext
            }

            //Filter by ENTITY_ID, if requested
            var idFilter = _entityId
            // Example: with _entityId 5, an envelope affecting [3, 7] or having a null list is
            // dropped; with _entityId null, every entity passes.
            if(idFilter != null && (envelope.EntityIdsAffected == null ||
                    !envelope.EntityIdsAffected!!.contains(idFilter))){
                return@runBlockingWithContext
            }

            logger.debug("++++++++ Notification Received ${envelope.NotificationType} ${envelope.Id}")
            logger.debug("++++++++ Processing: ${Gson().toJson(envelope)}")

            // Content is deserialized into the class given at construction before the listener
            // sees it.
            listener.onMessageReceived(envelope.getContent(_NotificationContentTypeClass))

            // The envelope is marked processed only after the listener returns, so if the listener
            // throws, the mark is not reached.
            if (_storage != null) {
                _storage!!.saveNotificationProcessed(envelope)
            }
        }
    }

    /**
     * Java callers get overloads that use the ids fixed at construction when companyId or entityId
     * are omitted.
     */
    @JvmOverloads
    fun sendMessage(message: Any?, companyId: Int = _companyId, entityId: Int? = _entityId) {
        if (_transport == null || _storage == null)
            init()

        _transport!!.sendMessage(_notificationType.TopicName(), ServiceBusNotification(message, _notificationType, companyId, entityId))
    }

    private fun setLastReceived(lastReceived: Date?) {
        if(lastReceived != null){
            if (_transport == null)
                init()

            _transport!!.setLastReceived(DateUtils.formatDate(lastReceived))
        }
    }

    fun destroy()
    {
        // After this, a later send or listener registration rebuilds the transport and store
        // through init().
        removeListeners()
        _transport = null
        _storage = null
    }

    /**
     * Order matters: the transporter is built first, the store needs the context and topic name,
     * and only then can the transport be seeded with the store's last-received value. Each
     * Unreachable.fail branch returns early, leaving later fields unset.
     */
    fun init()
    {
        if(_transportType != null) {
            _transport = _transportType!!.getTransporter(_companyId)
        } else {
            Unreachable.fail("Transport Type Not Specified")
            return
        }

        if(_storageType != null) {
            _storage = _storageType!!.getStorage(_context, _notificationType.TopicName())
        } else {
            Unreachable.fail("Storage Type Not Specified")
            return
        }

        if(queryStartTimeType == NotificationStartTimeType.LastReceived) {
            if(_storage != null) {
                _transport!!.setLastReceived(_storage!!.getLastReceived())
            }
        }
    }

    fun removeListeners() {
        _transport?.removeListeners()
    }

    fun setNotificationReceivedListener(listener: MessageListener) {
        if(_transport == null || _storage == null)
            init()

        // Null envelopes are ignored, and processing runs in a launched coroutine so the transport
        // callback does not wait on filtering, the listener or storage.
        _transport!!.setMessageReceivedListener(_notificationType.TopicName(), { envelope: ServiceBusNotification? ->
            if (envelope != null) {
                launchInScopeWithDefaults(scope = CoroutineScopes.primaryScope){
                    handleNotificationReceived(envelope, listener)
                }
            }
        })
    }
}
