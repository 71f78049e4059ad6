package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.cashmanagement.Drawer
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper
import unnamed.DrawerChangedEvent
import unnamed.DrawerClosedEvent
import unnamed.CashManagementSafeUpdatedEvent as SafeUpdatedEvent

internal fun CashManagementApplicationService.cashOutDrawerCompletion(
    updatedDrawer: Drawer,
    onCompleted: PlatformTaskWrapper?
) {
    // The drawer is updated before any event is posted.
    updateDrawer(updatedDrawer)

    // Drawer changed, safe updated and drawer closed events are posted in this order.
    POSApplication.getInstance().getSessionState().post(DrawerChangedEvent(updatedDrawer))
    POSApplication.getInstance().getSessionState().post(SafeUpdatedEvent())
    POSApplication.getInstance().getSessionState().post(DrawerClosedEvent())
    // No payload is returned, so callers get an empty string.
    onCompleted?.onResult("")
}
