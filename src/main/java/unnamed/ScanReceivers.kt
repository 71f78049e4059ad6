package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.dorlelia.pos.utilities.socketmobilescanner.BelvoMexBarcodeScannerUtility

/**
 * The local broadcast receivers of the ScanAPI scanner session (BelvoMexBarcodeScannerUtility
 * registers them in reset() and removes them in stop()).
 *
 * scanReceiver takes the session's results: decoded data goes to every registered scan listener,
 * an error message is shown to the user, a finished EzPair pairing is logged.
 *
 * deviceHandler takes the pairing and device-configuration requests (EzPair start and stop, data
 * confirmation, sound configuration) and Bluetooth state changes; they are logged with their
 * action, as the scanner commands they ask for are sent by the ScanAPI session itself.
 */
class ScanReceivers {
    @JvmField
    val scanReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                ScanApiIntents.notifyDecodedDataAction -> {
                    val data = intent.getStringExtra(ScanApiIntents.decodedDataExtra) ?: return
                    // A copy, so a listener that unregisters while handling the scan does not
                    // break the loop.
                    for (listener in ArrayList(BelvoMexBarcodeScannerUtility.listeners)) {
                        listener.forwardBarcode(data)
                    }
                }
                ScanApiIntents.notifyErrorMessageAction -> {
                    val message = intent.getStringExtra(ScanApiIntents.errorMessageExtra) ?: return
                    MessageDisplay.displayErrorText(message, null, null)
                }
                ScanApiIntents.notifyEzPairCompletedAction ->
                    Log.i(TAG, "EzPair completed: " + intent.getStringExtra(ScanApiIntents.deviceNameExtra))
            }
        }
    }

    @JvmField
    val deviceHandler: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.i(TAG, "Scanner device request: " + intent.action)
        }
    }

    private companion object {
        const val TAG = "ScanReceivers"
    }
}
