package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.cashmanagement.DrawerTransfer
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import java.util.UUID
import unnamed.AppContext
import unnamed.CashManagementRefreshEvent
import unnamed.DrawerRefreshEvent
import unnamed.CashManagementDrawerUpdatedEvent as DrawerUpdatedEvent

/**
 * Both refresh events are posted before the drawer lookup, so they still go out if drawerId is not
 * a valid UUID and fromString throws.
 */
internal fun publishDrawerSkim(drawerTransfer: DrawerTransfer, onCompleted: PlatformTaskWrapper?) {
    POSApplication.instance.sessionState.post(CashManagementRefreshEvent())
    POSApplication.instance.sessionState.post(DrawerRefreshEvent())
    val bus = POSApplication.instance.sessionState
    val safe = AppContext.safeProvider.currentSafe()
    val drawer = safe.getDrawer(UUID.fromString(drawerTransfer.drawerId))
    bus.post(DrawerUpdatedEvent(drawer))
    onCompleted?.onResult("")
}
