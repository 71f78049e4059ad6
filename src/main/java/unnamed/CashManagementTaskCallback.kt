package unnamed

import android.os.Handler
import android.os.Looper
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.fragments.content.cashManagement.CashManagementContent
import com.dorlelia.pos.fragments.content.cashManagement.DrawerContent
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

/**
 * The completion callback of a safe open (kind 5, SafeContent) or drawer cash-in (DrawerContent)
 * saved without a cash count. The application service reports from a background thread, so the
 * screen is touched on the main thread only: on success the saving box closes and the screen's
 * summary and transactions are refreshed; on failure the error shows once the saving box closes.
 */
open class CashManagementTaskCallback(
    @JvmField val content: CashManagementContent,
    @JvmField val kind: Byte,
) : PlatformTaskWrapper() {

    private val mainThread = Handler(Looper.getMainLooper())

    override fun onResult(obj: Any?) {
        mainThread.post {
            content.onLoadingEnd()
            content.refresh()
            // The safe open: the safe's screen, still shown, hears the safe anew and draws it.
            if (kind.toInt() == 5) { POSApplication.getInstance().sessionState.post(CashManagementSafeUpdatedEvent()); content.setupUI() }
        }
    }

    override fun logBackgroundError(cls: Class<*>, exc: Exception) {
        super.logBackgroundError(cls, exc)
        mainThread.post {
            content.onLoadingEnd(MessageBoxCallback { _, _ -> MessageDisplay.displayException(exc, content) })
        }
    }
}

/** The drawer cash-in's completion callback (see CashManagementTaskCallback). */
class DrawerCompletionTask(content: DrawerContent) : CashManagementTaskCallback(content, 0)
