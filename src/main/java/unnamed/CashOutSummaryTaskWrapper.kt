package unnamed

import android.os.Handler
import android.os.Looper
import com.dorlelia.pos.fragments.nav.cashManagement.CashOutSummaryPrintListener
import com.dorlelia.pos.fragments.nav.cashManagement.DrawerCashOutSummaryErrorDialogListener
import com.dorlelia.pos.fragments.nav.cashManagement.DrawerCashOutSummaryNav
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

/**
 * The completion callback of the drawer cash-out to the safe. The application service reports
 * from a background thread, so the summary step is touched on the main thread only: on success
 * the loading box closes and, as it closes, the step's model is printed as the cash-out receipt
 * (CashOutSummaryPrintListener; the printing then leaves the flow); on failure the error shows
 * once the loading box closes, and the save button is enabled again.
 */
class CashOutSummaryTaskWrapper(@JvmField val nav: DrawerCashOutSummaryNav) : PlatformTaskWrapper() {

    private val mainThread = Handler(Looper.getMainLooper())

    override fun onResult(obj: Any?) {
        mainThread.post {
            nav.onLoadingEnd(CashOutSummaryPrintListener(nav))
        }
    }

    override fun logBackgroundError(cls: Class<*>, exc: Exception) {
        super.logBackgroundError(cls, exc)
        mainThread.post { nav.onLoadingEnd(DrawerCashOutSummaryErrorDialogListener(exc, nav)) }
    }
}
