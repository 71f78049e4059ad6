package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.models.cashmanagement.Drawer
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

import unnamed.AfterDrawerChangedEvent
import unnamed.BeforeDrawerChangedEvent
import unnamed.DrawerChangedEvent

private fun CashManagementApplicationService.cashInDrawerCompleted(
        updatedDrawer: Drawer,
        onCompleted: PlatformTaskWrapper?
) {
    // The drawer is updated before any event goes out, and the events are published in Before,
    // Changed, After order.
    updateDrawer(updatedDrawer)
    POSApplication.getInstance().sessionState.post(BeforeDrawerChangedEvent())
    POSApplication.getInstance().sessionState.post(DrawerChangedEvent(updatedDrawer))
    POSApplication.getInstance().sessionState.post(AfterDrawerChangedEvent())
    // No value is passed back.
    onCompleted?.onResult("")
}
