package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.utilities.socketmobilescanner.BelvoMexBarcodeScannerUtility
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScannerConfigHandlerTest {
    /** The Socket Mobile scanner's timers can't be read (a negative result): the error is told to the error listeners. */
    @Test
    fun aFailedTimersQueryIsBroadcastAsAnError() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        POSApplication.getInstance().mainActivity = activity
        val told = ArrayList<String?>()
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                told.add(intent.getStringExtra(ScanApiIntents.errorMessageExtra))
            }
        }, IntentFilter(ScanApiIntents.notifyErrorMessageAction))
        val answer = StateHolder5().apply { primaryState.result = -18L }

        ScannerConfigHandler(BelvoMexBarcodeScannerUtility(), 0).onUpdate(answer)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Error -18 getting the device timers information"), told)
    }

    /** The timers come back shorter than their eight characters: the format error is told to the error listeners. */
    @Test
    fun aShortTimersAnswerIsBroadcastAsAnError() {
        val told = errorsTold { ScannerConfigHandler(BelvoMexBarcodeScannerUtility(), 0).onUpdate(StateHolder5()) }

        assertEquals(listOf("the device timers information has an incorrect format"), told)
    }

    /** The ScanAPI configuration can't be read (a negative result): the error is told to the error listeners. */
    @Test
    fun aFailedConfigurationQueryIsBroadcastAsAnError() {
        val answer = StateHolder5().apply { primaryState.result = -18L }
        val told = errorsTold { ScannerConfigHandler(BelvoMexBarcodeScannerUtility(), 1).onUpdate(answer) }

        assertEquals(listOf("Error -18 getting ScanAPI configuration"), told)
    }

    /** The error messages broadcast while [work] runs. */
    private fun errorsTold(work: () -> Unit): List<String?> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        POSApplication.getInstance().mainActivity = activity
        val told = ArrayList<String?>()
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                told.add(intent.getStringExtra(ScanApiIntents.errorMessageExtra))
            }
        }, IntentFilter(ScanApiIntents.notifyErrorMessageAction))
        work()
        shadowOf(Looper.getMainLooper()).idle()
        return told
    }
}
