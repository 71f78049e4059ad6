package com.dorlelia.pos.fragments

import unnamed.RefreshEvent

/**
 * The event's contents are ignored; every refresh event calls refresh(false).
 */
fun MenuDrawer.handleRefreshEvent(event: RefreshEvent) {
    refresh(false)
}
