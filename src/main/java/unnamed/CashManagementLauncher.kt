package unnamed

import com.dorlelia.pos.models.cashmanagement.Drawer
import com.dorlelia.pos.models.cashmanagement.Safe

/** The console that opens the cash management screens for a drawer or the safe. */
interface CashManagementLauncher {
    fun launchDrawerAudit(drawer: Drawer)

    fun launchDrawerCashIn(drawer: Drawer)

    fun launchDrawerCashOut(drawer: Drawer, isCashEnabled: Boolean)

    fun launchDrawerContent(drawer: Drawer)

    fun launchSafeAudit()

    fun launchSafeClose(isCashEnabled: Boolean)

    fun launchSafeContent(safe: Safe)

    fun launchSafeOpen()
}
