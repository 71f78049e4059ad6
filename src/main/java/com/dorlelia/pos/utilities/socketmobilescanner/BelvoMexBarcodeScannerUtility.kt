/*
 * Drives a Bluetooth scanner through a ScanAPI command queue, keeping the queue, ownership handle,
 * receivers and listeners in companion fields shared by every instance. awaitResult registers on
 * the session bus and, once both permissions are granted (directly or through the
 * permission-result event), initializes on a background dispatcher. Initialization creates the
 * queue if none exists, starts the ScanAPI and, for a BluetoothScanner, broadcasts a pairing
 * request. reset registers the local receivers that these broadcasts reach. stop tears down
 * ownership, the ScanAPI and the receivers.
 */
package com.dorlelia.pos.utilities.socketmobilescanner

import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.utilities.barcodeScanning.ScanResultForwarder
import com.dorlelia.pos.utilities.settings.device.DeviceSettings
import unnamed.ActivityHolder
import unnamed.AppContext
import unnamed.BarcodeScannerController
import unnamed.BaseScannerDriver as BluetoothScanner
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StateHolder5 as CommandPacket
import com.squareup.otto.Subscribe
import unnamed.ExecutorHolder2
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcast
import unnamed.OwnershipHandle
import androidx.core.content.PermissionChecker
import unnamed.PropertyRequest
import unnamed.ResettableFlag
import unnamed.ScanApiIntents
import unnamed.ScanCommandQueue
import unnamed.ScanReceivers
import unnamed.ScannerConfigHandler
import unnamed.ScannerInitThread
import unnamed.TaggedDelegate as ScannerListener
import unnamed.StringUtils
import unnamed.TaggedHolder
import unnamed.Errors2

open class BelvoMexBarcodeScannerUtility : BarcodeScannerController {

    override fun getPrefix(): String
        = "BelvoMexBarcodeScannerUtility"

    private var tag: String? = null
    private var deviceName: String? = null
    @JvmField var scanning: Boolean = false
    @JvmField var initialized: Boolean = false

    @JvmField val dispatcherA = Errors2(23.toByte())
    @JvmField val dispatcherB = Errors2(24.toByte())
    @JvmField val dispatcherC = Errors2(25.toByte())
    @JvmField val dispatcherD = Errors2(26.toByte())

    @JvmField val stateReceiver = ScannerConfigHandler(this, 0.toByte())
    @JvmField val ownershipReceiver = ScannerConfigHandler(this, 1.toByte())

    /**
     * When the ScanAPI is already ready at initialization, this intent, if set, is sent as a local
     * broadcast in place of starting it again.
     */
    @JvmField var pendingIntent: Intent? = null

    /**
     * While a scanner is being paired (EzPair), a device that arrives is given the host's profile
     * (configurationHex: the host's Bluetooth address as hex digits) and then disconnected, instead
     * of having its timers read (ScanCommandQueue.onDeviceArrival). Off until a pairing sets them.
     */
    @JvmField var configureOnArrival: Boolean = false
    @JvmField var configurationHex: String = ""
    /**
     * The configured scanner's address with colons removed, or empty when blank; it is sent under
     * the EzPair host-address extra.
     */
    private var macAddress: String? = null

    /**
     * startScanApi waits on this flag. Each initialization creates it already set, and
     * startScanApi clears it once it goes ahead.
     */
    @JvmField var terminateEvent: ResettableFlag? = null
    private val scanApiListener = TaggedHolder(this, 17.toByte())
    private val scanApiCallback = ScannerListener(this, 18.toByte())

    // The prefix of this scanner is fixed, so there is nothing to store
    override fun setPrefix(prefix: String) {
    }

    // The ScanAPI starts delivering scans once awaitResult has brought it up, so there is nothing more to start
    override fun start() {
    }

    /**
     * Teardown runs only while a queue exists and is marked ready. Any throwable is swallowed, so
     * leaving the session bus at the end still happens.
     */
    override fun stop() {
        try {
            if (scanApiHelper != null && ScanCommandQueue.ready) {
                unregisterScanApiOwnership()
                closeScanApi()
                // Needs receivers registered by reset; if they are not, the outer catch ends
                // teardown here, leaving scanApiHelper and receivers set.
                val scanReceivers = receivers!!
                val deviceHandler = scanReceivers.deviceHandler
                val scanReceiver = scanReceivers.scanReceiver
                try {
                    if (scanReceiver != null) {
                        LocalBroadcast.getInstance(activity)
                            .unregisterReceiver(scanReceiver)
                    }
                    if (deviceHandler != null) {
                        LocalBroadcast.getInstance(activity)
                            .unregisterReceiver(deviceHandler)
                    }
                    // Skipped if either unregistration throws, so listeners then survive the stop.
                    listeners.clear()
                } catch (e: IllegalArgumentException) {
                    Log.i("unregisterListeners", "Receiver is already unregistered")
                } catch (e: Exception) {
                    Log.i("unregisterListeners", "Receiver is already unregistered")
                }
                scanApiHelper = null
                receivers = null
            }
        } catch (ignored: Throwable) {
        }
        POSApplication.instance.sessionState.unregister(this)
    }

    override suspend fun awaitResult() {
        POSApplication.instance.sessionState.register(this)
        // Registering on the bus first lets the permission-result event reach the handler below. 0
        // is PERMISSION_GRANTED; if either permission is missing, both are requested with code 6,
        // which the handler matches.
        if (PermissionChecker.checkSelfPermission(POSApplication.instance.mainActivity, "android.permission.ACCESS_COARSE_LOCATION") == 0 && PermissionChecker.checkSelfPermission(POSApplication.instance.mainActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            intitializeScannerPostPermissionCheck()
        } else {
            activity.requestPermissions(
                arrayOf(
                    "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.READ_EXTERNAL_STORAGE"
                ),
                6
            )
        }
    }

    /**
     * A new terminate flag is created already set, so the startScanApi call that follows does not
     * wait. The queue and ownership handle are created only when no queue exists.
     */
    private suspend fun intitializeScannerPostPermissionCheck() {
        withContext(ExecutorHolder2.dispatcher) {
            val flag = ResettableFlag()
            flag.locked = true
            terminateEvent = flag
            if (scanApiHelper == null) {
                val helper = ScanCommandQueue()
                scanApiHelper = helper
                helper.scannerCallback = scanApiCallback
                ownership = OwnershipHandle(scanApiListener, StringUtils.getString2(R.string.app_name))
                startScanApi()
            }
            // After a new queue is started above, ready is already true, so the pending-intent
            // branch runs; the registration branch runs only for an existing queue that is not
            // ready.
            val ready = ScanCommandQueue.ready
            if (!ready) {
                // All four ownership actions go to one receiver on the current activity, which is
                // stored as the owner's context for the later claim and unregister; registered
                // prevents a second registration.
                val owner = ownership!!
                val receiver = owner.ownershipReceiver
                owner.context = activity
                if (activity != null && !owner.registered) {
                    Log.d("SktScanApiOwnership", "About to register ScanAPI ownership for " + owner.deviceName)
                    activity.registerReceiver(receiver, IntentFilter(owner.actionA))
                    activity.registerReceiver(receiver, IntentFilter(owner.claimAction))
                    activity.registerReceiver(receiver, IntentFilter(owner.actionD))
                    activity.registerReceiver(receiver, IntentFilter(owner.actionB))
                    owner.registered = true
                    owner.ownershipState = 0
                }
                startScanApi()
            } else if (pendingIntent != null) {
                LocalBroadcast.getInstance(activity)
                    .sendBroadcast(pendingIntent!!)
            }
            val deviceSettings: DeviceSettings = AppContext.deviceSettings
            if (deviceSettings.scanner is BluetoothScanner) {
                val scanner = deviceSettings.scanner as BluetoothScanner
                macAddress = scanner.address
                // For example 00:11:22:33:44:55 becomes 001122334455.
                macAddress = if (!StringUtils.isBlank(macAddress)) {
                    macAddress!!.replace(":", "", false)
                } else {
                    ""
                }
                // trimIndent drops the blank first and last lines but keeps the blank line before
                // the address, so the result is a newline plus the address. For a 17-character
                // address that is 18 characters, which the cut below keeps whole.
                val str = (
                    "\n                    \n                    " + scanner.address + "\n                    "
                ).trimIndent()
                val deviceLabel = if (str.length > 18) str.substring(0, 18) else str
                // Sent locally, so it reaches deviceHandler only after reset has registered it for
                // startEzPairAction.
                val pairIntent = Intent(ScanApiIntents.startEzPairAction)
                pairIntent.putExtra(ScanApiIntents.ezPairDeviceAction, deviceLabel)
                pairIntent.putExtra(ScanApiIntents.ezPairHostAddressAction, macAddress)
                LocalBroadcast.getInstance(activity)
                    .sendBroadcast(pairIntent)
            }
        }
    }

    /**
     * The list is shared in the companion, so a listener stays until stop clears the list.
     */
    override fun setListener(scanResultForwarder: ScanResultForwarder) {
        if (!listeners.contains(scanResultForwarder)) {
            listeners.add(scanResultForwarder)
        }
    }

    fun startScanApi() {
        val owner = ownership!!
        val name = owner.deviceName
        if (owner.ownershipState == -2 && owner.context != null) {
            Log.d("SktScanApiOwnership", "About to claim ScanAPI ownership for $name")
            val claimIntent = Intent(owner.claimAction)
            claimIntent.putExtra(owner.deviceNameExtra, name)
            owner.context.sendBroadcast(claimIntent)
            owner.ownershipState = 1
        }
        Log.d("BelvoMexScanner", "Wait for the previous terminate event to be set")
        val event = terminateEvent!!
        // Waits up to three seconds for the previous close to signal completion
        val isSet = synchronized(event) {
            var timeout = 3000L
            // The wait is recomputed after each wake-up. If a 3000 ms wait returns after 1200 ms
            // without the flag, the next wait is 1800 ms. An interrupt or the deadline ends the
            // loop with the flag's current value.
            while (!event.locked) {
                val startTime = System.currentTimeMillis()
                try {
                    (event as java.lang.Object).wait(timeout)
                } catch (e: InterruptedException) {
                    break
                }
                val now = System.currentTimeMillis()
                if (event.locked) {
                    break
                }
                val deadline = startTime + timeout
                if (now >= deadline) {
                    break
                }
                timeout = deadline - now
            }
            event.locked
        }
        if (isSet) {
            Log.d("BelvoMexScanner", "the previous terminate event has been set")
            terminateEvent!!.clear()
            scanApiHelper!!.removeCommandsFor(null)
            val helper = scanApiHelper!!
            // The device list is emptied and keeps only the placeholder, and only when its name is
            // non-empty, before the init thread starts.
            val devices = helper.devices
            devices.removeAllElements()
            val placeholder = helper.placeholderDevice
            if (placeholder.name.length > 0) {
                devices.addElement(placeholder)
            }
            val handleTable = helper.handleTable
            val callbackHandler = helper.callbackHandler
            val initThread = ScannerInitThread()
            initThread.initializer = handleTable
            initThread.scannerHolder = callbackHandler
            initThread.start()
            // ready is shared on ScanCommandQueue and is set as soon as the thread starts, not
            // when it finishes; closeScanApi clears it.
            ScanCommandQueue.ready = true
        } else {
            // No thread starts and ready keeps its value. The error reaches the scanReceiver that
            // reset registers for notifyErrorMessageAction.
            Log.d("BelvoMexScanner", "the previous terminate event has NOT been set")
            val errorIntent = Intent(ScanApiIntents.notifyErrorMessageAction)
            errorIntent.putExtra(ScanApiIntents.errorMessageExtra, "Unable to start ScanAPI because the previous close hasn't been completed. Restart this application.")
            LocalBroadcast.getInstance(activity)
                .sendBroadcast(errorIntent)
        }
    }

    /**
     * Receivers are registered only while none exist. stop() sets them to null, so a reset after
     * stop() registers them again.
     */
    override fun reset() {
        if (receivers == null) {
            val scanReceivers = ScanReceivers()
            receivers = scanReceivers
            var intentFilter = IntentFilter(ScanApiIntents.startEzPairAction)
            var localBroadcast = LocalBroadcast.getInstance(activity)
            // deviceHandler takes pairing, configuration and adapter-state actions; scanReceiver
            // takes decoded data, errors and pairing completion.
            val deviceHandler = scanReceivers.deviceHandler
            localBroadcast.registerReceiver(deviceHandler, intentFilter)
            intentFilter = IntentFilter(ScanApiIntents.stopEzPairAction)
            LocalBroadcast.getInstance(activity)
                .registerReceiver(deviceHandler, intentFilter)
            intentFilter = IntentFilter(ScanApiIntents.setDataConfirmationAction)
            LocalBroadcast.getInstance(activity)
                .registerReceiver(deviceHandler, intentFilter)
            intentFilter = IntentFilter(ScanApiIntents.getSoundConfigAction)
            LocalBroadcast.getInstance(activity)
                .registerReceiver(deviceHandler, intentFilter)
            intentFilter = IntentFilter(ScanApiIntents.setSoundConfigAction)
            LocalBroadcast.getInstance(activity)
                .registerReceiver(deviceHandler, intentFilter)
            intentFilter = IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED")
            LocalBroadcast.getInstance(activity)
                .registerReceiver(deviceHandler, intentFilter)
            intentFilter = IntentFilter(ScanApiIntents.notifyDecodedDataAction)
            localBroadcast = LocalBroadcast.getInstance(activity)
            val scanReceiver = scanReceivers.scanReceiver
            localBroadcast.registerReceiver(scanReceiver, intentFilter)
            intentFilter = IntentFilter(ScanApiIntents.notifyErrorMessageAction)
            LocalBroadcast.getInstance(activity)
                .registerReceiver(scanReceiver, intentFilter)
            intentFilter = IntentFilter(ScanApiIntents.notifyEzPairCompletedAction)
            LocalBroadcast.getInstance(activity)
                .registerReceiver(scanReceiver, intentFilter)
        }
    }

    @Subscribe
    fun handleRequestPermissionsResultCapturedEvent(event: ActivityHolder) {
        // Code 6 matches the request in awaitResult. Initialization is relaunched on the
        // activity's lifecycle scope only when the first two results are 0.
        if (event.sequence == 6) {
            val results = event.ids
            if (results.size > 0 && results[0] == 0 && results[1] == 0) {
                event.activity.lifecycleScope.launch {
                    intitializeScannerPostPermissionCheck()
                }
            }
        }
    }

    companion object {
        /**
         * The main activity shown now, read at each use, so a recreated one (after a rotation) takes the old one's place.
         */
        @JvmStatic val activity: AppCompatActivity
            get() = POSApplication.instance.mainActivity
        @JvmField var scanApiHelper: ScanCommandQueue? = null
        @JvmField var ownership: OwnershipHandle? = null
        private var receivers: ScanReceivers? = null
        @JvmField val listeners = ArrayList<ScanResultForwarder>()

        /**
         * Closes ownership, then queues a property request and marks the ScanAPI not ready as soon
         * as the request is queued.
         */
        @JvmStatic fun closeScanApi() {
            ownership?.close()
            val helper = scanApiHelper
            if (helper != null) {
                val packet = CommandPacket()
                val state = packet.secondaryState
                state.count = -2146435072
                state.mode = 0
                helper.addCommand(PropertyRequest(false, packet, helper.handleTable, null, null))
                ScanCommandQueue.ready = false
            } else {
                Log.v("closeScanApi", "scanApiHelper is null")
            }
        }

        /**
         * One unregisterReceiver call removes the receiver from all four actions it was registered
         * for. registered is cleared in every case, even without a context or when unregistering
         * throws.
         */
        private fun unregisterScanApiOwnership() {
            val owner = ownership!!
            if (owner.context != null) {
                if (owner.registered) {
                    owner.close()
                    val name = owner.deviceName
                    Log.d("SktScanApiOwnership", "About to unregister ScanAPI ownership for $name")
                    try {
                        owner.context.unregisterReceiver(owner.ownershipReceiver)
                    } catch (illegalArgumentException: IllegalArgumentException) {
                        Log.w("SktScanApiOwnership", "Trying to unregister causes an exception: " + illegalArgumentException.message)
                    }
                } else {
                    Log.w("SktScanApiOwnership", "Trying to unregister when no registration has been made")
                }
            }
            owner.registered = false
        }
    }
}
