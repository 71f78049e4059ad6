/*
 * Connects the point-of-sale app to a Firebase Realtime Database to send and receive per-company
 * notifications. The companion object sets up a Firebase app under its own name, signs in with a
 * custom token fetched from a data service, and keeps one database reference that all instances
 * share. Each instance writes messages under company/customer and listens for children added under
 * company/type, ordered by DateSentUtc and starting just after the last received time, or else at
 * the sign-in time. initialize() must finish before sendMessage or setMessageReceivedListener,
 * which dereference the shared reference, and setLastReceived must run before
 * setMessageReceivedListener. removeListeners signs out and clears that shared reference for every
 * instance.
 */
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

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import unnamed.DateUtils
import unnamed.FirebaseOptions
import unnamed.ServiceBusNotification
import unnamed.StringUtils
import unnamed.AppContainer
import unnamed.SalesServiceLocator as AppGraphImpl
import unnamed.ProvisionChecks
import com.google.firebase.database.ChildEventListener
import unnamed.MessageListener
import unnamed.Transporter
import com.google.firebase.database.Query
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase

class FirebaseDBNotificationTransporter(private val _CompanyID: Int): Transporter
{
    companion object {

        internal val logger = Logger.getLogger(FirebaseDBNotificationTransporter::class.java)

        /**
         * With a null token, auth runs for retryCount 0 to 5, making six token requests with
         * pauses of 0, 200, 400, 600 and 800 ms, then returns without signing in.
         */
        private val AUTH_RETRY_COUNT = 5

        private var firebaseAppName = ""
        /**
         * Null means setup has not finished, or signOut has cleared it.
         */
        private var _myRef: DatabaseReference? = null

        /**
         * Set by AuthSignInListener after sign-in and used by setMessageReceivedListener as the
         * query start when no last-received time is known.
         */
        var authTimeUTC = ""

        @JvmStatic
        suspend fun initialize()
        {
            // Without connectivity, or with a reference already held, only the reference is
            // fetched again; FirebaseApp.getInstance throws if the named app was never
            // initialized, and that error is only logged.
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
                    val ir = com.google.firebase.FirebaseOptions.Builder()
                    val hr: FirebaseOptions = AppContainer.getInstance().getEnvironmentVariables().firebaseOptions()

                    try {
                        val apiKey = hr.getAPIKey()
                        Preconditions.checkNotEmpty(apiKey, "ApiKey must be set.")
                        ir.setApiKey(apiKey)
                        val appId = hr.getAppId()
                        Preconditions.checkNotEmpty(appId, "ApplicationId must be set.")
                        ir.setApplicationId(appId)
                        ir.setDatabaseUrl(hr.getDatabaseURL())
                        ir.setStorageBucket(hr.getStorageBucket())
                        val applicationContext = POSApplication.getInstance().getApplicationContext()
                        FirebaseApp.initializeApp(
                            applicationContext,
                            ir.build(),
                            getFirebaseAppName()
                        )
                    } catch (e: IllegalStateException) {
                        // Non-fatal: setup goes on with auth
                    }

                    // Suspends until the sign-in task completes and AuthSignInListener resumes it.
                    auth()
                }
                catch(e: Exception)
                {
                    logger.error("error initializing firebase", e)
                    return
                }

                // auth may have failed, but this should still initialize
                try {
                    // Runs even when auth gave up after its retries without a token.
                    _myRef = FirebaseDatabase.getInstance(FirebaseApp.getInstance(getFirebaseAppName())).getReference()
                } catch (e: Exception) {
                    logger.error("error initializing firebase", e)
                }
            }
        }

        /**
         * Computed once from the container suffix and cached; a suffix "pos" gives
         * "posnotifications".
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

        private fun signOut()
        {
            try {
                val auth = FirebaseAuth.getInstance(FirebaseApp.getInstance(getFirebaseAppName()))
                auth.signOut()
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

        private suspend fun auth(retryCount: Int = 0)
        {
            val app = FirebaseApp.getInstance(getFirebaseAppName())
            val auth = FirebaseAuth.getInstance(app)

            val graph = POSApplication.getInstance().getAppGraph() as AppGraphImpl
            val service = graph.serviceModule.provideFirebaseDataService(graph.serviceClient())
            ProvisionChecks.checkNotNull(service)

            // A null token leads to the delayed retries below.
            val token = service.getFirebaseToken()

            if (token != null) {
                suspendCoroutine<Unit> { cont ->
                    val customToken = token.Token
                    // An empty token throws here, inside the suspend block, so auth() fails and
                    // initialize() logs it.
                    Preconditions.checkNotEmpty(customToken)
                    // Signs in with the token; the listener resumes this coroutine
                    auth.signInWithCustomToken(customToken)
                        .addOnCompleteListener(AuthSignInListener(token, cont))
                }
            } else if(retryCount < AUTH_RETRY_COUNT) {
                // Give it another go after a little pause
                delay(200 * retryCount.toLong())
                auth(retryCount + 1)
            }
        }
    }

    // Holds the most recent ordered query, which removeListeners needs to detach the listener.
    private var query: Query? = null

    private var _listener: ChildEventListener? = null

    // Kept already advanced by one second, or empty when unknown.
    private var LastReceivedUTC = ""

    init {
        POSApplication.getInstance().getAppGraph()
    }

    /**
     * The last received message UTC date. This should be set before adding a listener.
     */
    override fun setLastReceived(lastReceivedUtc: String)
    {
        // startAt is inclusive, so storing one second later keeps the last received message from
        // being delivered again.
        LastReceivedUTC = addOneSecondToLastReceivedUTC(lastReceivedUtc)
    }

    // A value parsed as 10:15:30 UTC comes back as the formatted UTC time 10:15:31; blank or
    // unparseable input yields "".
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

            // Each child added under company/type, including existing children within the query
            // range when the listener is attached, is mapped to a ServiceBusNotification and
            // handed to the listener.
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

    // The pattern has no milliseconds or zone and is read as UTC; text after the seconds is
    // ignored, and a parse failure returns null.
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
    // Signing out also clears the shared reference, so other instances cannot send or subscribe
    // until initialize() runs again.
    override fun removeListeners()
    {
        val listener = _listener
        if (listener != null)
        {
            val activeQuery = query
            if (activeQuery != null)
            {
                activeQuery.removeEventListener(listener)
            }
        }
        signOut()
    }

    override fun sendMessage(customerId: String, message: ServiceBusNotification)
    {
        // The path uses the message's CompanyId, not this instance's company, and setValue
        // replaces any value already at that customer's node.
        val ref = _myRef!!.child(message.CompanyId.toString()).child(customerId)
        ref.setValue(message)
    }

    override fun setMessageReceivedListener(type: String, listener: MessageListener)
    {
        val childEventListener = createListener(listener, type) // Reference to change listener state.

        // Subscribes under this instance's company and the given type.
        val childRef = _myRef!!.child(_CompanyID.toString()).child(type)

        val childName = "DateSentUtc"

        if (childName.isNotEmpty()) {
            // Children are ordered by their DateSentUtc value
            query = childRef.orderByChild(childName)

            // Start at LastReceivedUTC if set, else at the auth time
            if (LastReceivedUTC.trim { it <= ' ' } == "")
            {
                if (authTimeUTC.trim { it <= ' ' } != "") {
                    query = query!!.startAt(authTimeUTC)
                }
            }
            else
            {
                query = query!!.startAt(LastReceivedUTC)
            }
            val activeQuery = query!!
            activeQuery.addChildEventListener(childEventListener)
            // Each call replaces query and _listener, so removeListeners detaches only the
            // listener attached last.
            _listener = childEventListener
            return
        }
        throw IllegalArgumentException("Can't use empty path, use orderByValue() instead!")
    }
}
