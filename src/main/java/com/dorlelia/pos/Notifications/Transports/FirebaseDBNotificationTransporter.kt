package com.dorlelia.pos.Notifications.Transports

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseException
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.utilities.networking.NetworkUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.delay

import org.apache.log4j.Logger

import unnamed.ChildEventListenerRegistration
import unnamed.DataSnapshot
import unnamed.DatabaseError
import unnamed.DatabaseReference
import unnamed.DateUtils
import unnamed.FirebaseOptions
import unnamed.NodeFactory
import unnamed.Preconditions2
import unnamed.QuerySpec
import unnamed.ServiceBusNotification
import unnamed.StringUtils
import unnamed.AppContainer
import unnamed.SalesServiceLocator as AppGraphImpl
import unnamed.ProvisionChecks
import unnamed.ChildEventListener
import unnamed.MessageListener
import unnamed.Transporter
import unnamed.AuthUserListener
import unnamed.Query
import unnamed.NodeWriter
import unnamed.ValueConverter
import unnamed.Validation
import unnamed.SnapshotUtils
import unnamed.TaskSource
import unnamed.CompletionListener
import unnamed.WriteOperation
import unnamed.IndexedFilter
import unnamed.Path
import unnamed.FirebaseApp
import unnamed.FirebaseDatabase
import unnamed.FirebaseOptionsBuilder
import unnamed.FirebaseAppOptions

/**
 * Listens under <companyId>/<type>. sendMessage writes under the message's own CompanyId instead.
 */
class FirebaseDBNotificationTransporter(private val _CompanyID: Int): Transporter
{
    companion object {

        internal val logger = Logger.getLogger(FirebaseDBNotificationTransporter::class.java)

        private val AUTH_RETRY_COUNT = 5

        private var firebaseAppName = ""
        private var _myRef: DatabaseReference? = null

        var authTimeUTC = ""

        @JvmStatic
        suspend fun initialize()
        {
            // Offline, or already set up: only re-fetch the reference from the named app. A
            // failure here is logged and _myRef keeps its old value.
            if (!NetworkUtils.hasInternetConnectivity() || _myRef != null)
            {
                try {
                    _myRef = FirebaseDatabase.getInstance(FirebaseApp.getInstance(getFirebaseAppName())).getReference()
                } catch (e: Exception) {
                    logger.error("error initializing firebase-MyRef", e)
                }
            }
            else
            {
                try
                {
                    val ir = FirebaseOptionsBuilder()
                    val hr: FirebaseOptions = AppContainer.getInstance().getEnvironmentVariables().firebaseOptions()

                    try {
                        val apiKey = hr.getAPIKey()
                        Preconditions.e(apiKey, "ApiKey must be set.")
                        ir.apiKey = apiKey
                        val appId = hr.getAppId()
                        Preconditions.e(appId, "ApplicationId must be set.")
                        ir.applicationId = appId
                        ir.databaseUrl = hr.getDatabaseURL()
                        ir.storageBucket = hr.getStorageBucket()
                        val applicationContext = POSApplication.getInstance().getApplicationContext()
                        FirebaseApp.initializeApp(
                            FirebaseAppOptions(ir.applicationId, ir.apiKey, ir.databaseUrl, null, null, ir.storageBucket, null, null),
                            applicationContext,
                            getFirebaseAppName()
                        )
                    } catch (e: IllegalStateException) {
                        // Non-fatal: setup goes on with auth
                    }

                    auth()
                }
                catch(e: Exception)
                {
                    // An exception from the options or from auth() ends setup here. This branch
                    // only runs while _myRef is null, so it stays null and the next connected
                    // initialize() tries the full setup again.
                    logger.error("error initializing firebase", e)
                    return
                }

                // auth may have failed, but this should still initialize
                try {
                    _myRef = FirebaseDatabase.getInstance(FirebaseApp.getInstance(getFirebaseAppName())).getReference()
                } catch (e: Exception) {
                    logger.error("error initializing firebase", e)
                }
            }
        }

        /**
         * Computed once, because suffix + "notifications" is never blank. Every later call returns
         * the cached name even if the suffix changes.
         */
        private fun getFirebaseAppName(): String
        {
            if(StringUtils.isBlank(firebaseAppName))
            {
                val container = AppContainer.getInstance()
                val suffix = container.suffix
                firebaseAppName = suffix + "notifications"
            }
            return firebaseAppName
        }

        /**
         * _myRef is shared by all instances, so every transporter needs initialize() again before
         * sending or listening.
         */
        private fun signOut()
        {
            try {
                val auth = FirebaseAuth.getInstance(FirebaseApp.getInstance(getFirebaseAppName()))
                auth.f()
                logger.debug("++++++++ Firebase notifications auth signOut invoked (listener cleanup)")
            } catch (e: Exception) {
                logger.error("Firebase notifications signOut failed", e)
            }
            finally
            {
                // Cleared so the next initialize() with connectivity runs the full setup again
                _myRef = null
            }
        }

        /**
         * A null token retries after 0, 200, 400, 600 and 800 ms: six fetches and 2 s of waiting
         * in all. After the last one it returns without error and authTimeUTC stays as it was.
         */
        private suspend fun auth(retryCount: Int = 0)
        {
            val app = FirebaseApp.getInstance(getFirebaseAppName())
            val auth = FirebaseAuth.getInstance(app)

            val graph = POSApplication.getInstance().getAppGraph() as AppGraphImpl
            val service = graph.serviceModule.provideFirebaseDataService(graph.serviceClient())
            ProvisionChecks.checkNotNull(service)

            val token = service.getFirebaseToken()

            if (token != null) {
                // Suspends until AuthSignInListener.onComplete resumes it. If that callback never
                // runs, auth() and initialize() never return.
                suspendCoroutine<Unit> { cont ->
                    val customToken = token.Token
                    Preconditions.d(customToken)
                    // Signs in with the token; the listener resumes this coroutine
                    auth.e.n(auth.a, customToken, auth.i, AuthUserListener(auth))
                        .addOnCompleteListener(AuthSignInListener(token, cont))
                }
            } else if(retryCount < AUTH_RETRY_COUNT) {
                // Give it another go after a little pause
                delay(200 * retryCount.toLong())
                auth(retryCount + 1)
            }
        }
    }

    private var query: Query? = null

    private var _listener: ChildEventListener? = null

    // Blank means no start point is known; setMessageReceivedListener then falls back to
    // authTimeUTC.
    private var LastReceivedUTC = ""

    init {
        POSApplication.getInstance().getAppGraph()
    }

    /**
     * The last received message UTC date. This should be set before adding a listener.
     */
    override fun setLastReceived(lastReceivedUtc: String)
    {
        // Must run before setMessageReceivedListener, which reads this value once when it builds
        // the query.
        LastReceivedUTC = addOneSecondToLastReceivedUTC(lastReceivedUtc)
    }

    // Moves the start one second past the last handled message, so it is not delivered again, e.g.
    // 12:00:59 becomes 12:01:00. Blank or unparsable input gives "".
    private fun addOneSecondToLastReceivedUTC(lastReceivedUTC: String): String
    {
        var LastReceivedUTC: Date? = null

        if (!StringUtils.isBlank(lastReceivedUTC))
        {
            LastReceivedUTC = parseUTCDate(lastReceivedUTC)
        }
        if (LastReceivedUTC != null)
        {
            var newUtcDate = LastReceivedUTC.time
            newUtcDate += 1000

            val newUTC = DateUtils.formatIsoUtc(Date(newUtcDate))
            return newUTC
        }
        return ""

    }

    private fun createListener(listener: MessageListener, type: String): ChildEventListener
    {
        return object : ChildEventListener
        {
            override fun onCancelled(error: DatabaseError) {}
            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {}
            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {}
            override fun onChildRemoved(snapshot: DataSnapshot) {}

            // Fires for each child at or after the query start, then for each new one. Only this
            // event reaches the MessageListener.
            override fun onChildAdded(snap: DataSnapshot, previousChild: String?)
            {
                val x = _CompanyID.toString()
                val rootChild: String = type
                val datumSnapshot = snap.child(x).child(rootChild)
                datumSnapshot.value
                // The notification is read from the added snapshot itself
                val sn = snap.getValue(ServiceBusNotification::class.java)
                listener.onMessageReceived(sn)
            }
        }
    }

    // Only whole seconds are read and the text is taken as UTC. Trailing text such as fractions is
    // ignored, because parse(String) need not consume the whole string. Only ParseException is
    // caught and turned into null.
    private fun parseUTCDate(dateString: String?): Date?
    {
        var date: Date? = null

        try {
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            date = formatter.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date
    }
    // Detaches only the most recent registration. The last call to setMessageReceivedListener
    // overwrites query and _listener.
    override fun removeListeners()
    {
        val listener = _listener
        if (listener != null)
        {
            val activeQuery = query
            if (activeQuery != null)
            {
                activeQuery.removeEventRegistration(
                    ChildEventListenerRegistration(activeQuery.repo, listener, QuerySpec(activeQuery.path, activeQuery.params))
                )
            }
        }
        signOut()
    }

    // Needs _myRef set by initialize(). The write is scheduled and the method returns without
    // waiting for it to complete.
    override fun sendMessage(customerId: String, message: ServiceBusNotification)
    {
        val ref = _myRef!!.child(message.CompanyId.toString()).child(customerId)
        val path = ref.path
        val existing = SnapshotUtils.snapshotAt(path, null)

        // Writes the message under <CompanyId>/<customerId>; keys starting with "." are rejected
        val lastKey = path.lastKey()
        if (lastKey != null && lastKey.key.startsWith(".")) {
            throw DatabaseException("Invalid write location: " + path.toString())
        }
        NodeWriter(path).write(message)
        val value = ValueConverter.toNode(message)
        Validation.validateWritableObject(value)
        val newNode = NodeFactory.fromValue(value, existing)
        val completionSource = TaskCompletionSource<Void>()
        val onComplete = CompletionListener(completionSource)
        val completionTask: TaskSource = TaskSource(completionSource.task, onComplete)
        val transaction: WriteOperation = WriteOperation(ref, newNode, completionTask, 0)
        ref.repo.scheduleWrite(transaction)
    }

    override fun setMessageReceivedListener(type: String, listener: MessageListener)
    {
        val childEventListener = createListener(listener, type) // Reference to change listener state.

        val childRef = _myRef!!.child(_CompanyID.toString()).child(type)

        Validation.validatePathString("DateSentUtc")
        val childName = "DateSentUtc"

        val path = Path(childName)
        // "DateSentUtc" is one segment, so this branch runs and returns.
        if (path.size() != 0) {
            // Children are ordered by their DateSentUtc value
            val indexFilter = IndexedFilter(path)
            val queryParams = childRef.params.a()
            queryParams.g = indexFilter
            query = Query(childRef.repo, childRef.path, queryParams, true)

            // Start at LastReceivedUTC if set, else at the auth time
            if (LastReceivedUTC.trim { it <= ' ' } == "")
            {
                // With both times blank there is no start bound, so every existing child is
                // delivered.
                if (authTimeUTC.trim { it <= ' ' } != "") {
                    query = query!!.startAt(authTimeUTC)
                }
            }
            else
            {
                query = query!!.startAt(LastReceivedUTC)
            }
            val activeQuery = query!!
            activeQuery.addEventRegistration(
                ChildEventListenerRegistration(activeQuery.repo, childEventListener, QuerySpec(activeQuery.path, activeQuery.params))
            )
            _listener = childEventListener
            return
        }
        Preconditions2.fail("Can't use empty path, use orderByValue() instead!")
    }
}
