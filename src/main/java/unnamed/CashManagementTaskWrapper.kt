package unnamed

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.fragments.content.cashManagement.CashManagementFragment
import com.dorlelia.pos.fragments.nav.cashManagement.DrawerAuditErrorDialogListener
import com.dorlelia.pos.fragments.nav.cashManagement.DrawerCashInErrorDialogListener
import com.dorlelia.pos.fragments.nav.cashManagement.SafeAuditErrorDialogListener
import com.dorlelia.pos.fragments.nav.cashManagement.SafeCloseSummaryErrorDialogListener
import com.dorlelia.pos.fragments.nav.cashManagement.SafeOpenErrorDialogListener

/**
 * The completion callback of the cash management saves, one per screen; [kind] names the screen
 * [nav] is: 0 the cash management overview (CashManagementFragment), 1 the drawer audit step,
 * 2 the drawer cash-in step, 3 the safe audit step, 4 the safe close summary step, 6 the safe open
 * step. The application service reports from a background thread, so the screen is touched on the
 * main thread only.
 */
class CashManagementTaskWrapper(nav: POSFragmentBase, @JvmField val kind: Byte) : NavHolder(nav) {

    private val mainThread = Handler(Looper.getMainLooper())

    /**
     * The overview shows the refreshed safe; a step ends its loading box and leaves its flow,
     * popping the flow's steps off the console's back stack up to and including the first one.
     */
    override fun onResult(obj: Any?) {
        mainThread.post {
            when (kind.toInt()) {
                0 -> {
                    val overview = nav as CashManagementFragment
                    overview.refreshView()
                    overview.completeSafeDisplay(AppContext.getCurrentSafe())
                }
                // The safe close: once the saving box closes, the "cash out complete" box, whose
                // close leaves the flow (CashOutCompleteListener, CashCountNavigationListener).
                4 -> nav.onLoadingEnd(CashOutCompleteListener(this))
                else -> {
                    // The safe open: the safe's screen, shown again as the flow is left, hears the safe anew.
                    if (kind.toInt() == 6) POSApplication.getInstance().sessionState.post(CashManagementSafeUpdatedEvent())
                    nav.onLoadingEnd()
                    leaveFlow(firstStepName())
                }
            }
        }
    }

    /** The back-stack name of the flow's first step: the simple name of its content class. */
    private fun firstStepName(): String = when (kind.toInt()) {
        1, 3 -> "CashCountFragmentWithNotes"
        2 -> "DrawerCashInCashContent"
        else -> "SafeOpenContent"
    }

    private fun leaveFlow(firstStep: String) {
        // A step that is no longer attached has no back stack to pop.
        if (nav.isAdded) {
            nav.parentFragmentManager.popBackStack(firstStep, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * After logging, the overview shows the error at once; a step ends its loading box and, once
     * the error box closes, shows the error and enables its save button again.
     */
    override fun logBackgroundError(cls: Class<*>, exc: Exception) {
        super.logBackgroundError(cls, exc)
        mainThread.post {
            when (kind.toInt()) {
                0 -> MessageDisplay.displayException(exc, nav)
                1 -> nav.onLoadingEnd(DrawerAuditErrorDialogListener(this, exc))
                2 -> nav.onLoadingEnd(DrawerCashInErrorDialogListener(this, exc))
                3 -> nav.onLoadingEnd(SafeAuditErrorDialogListener(this, exc))
                4 -> nav.onLoadingEnd(SafeCloseSummaryErrorDialogListener(this, exc))
                else -> nav.onLoadingEnd(SafeOpenErrorDialogListener(this, exc))
            }
        }
    }
}
