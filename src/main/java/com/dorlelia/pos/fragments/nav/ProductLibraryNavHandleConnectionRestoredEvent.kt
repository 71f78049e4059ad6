package com.dorlelia.pos.fragments.nav

import unnamed.ConnectionRestoredEvent

internal fun ProductLibraryNav.handleConnectionRestoredEvent(
    e: ConnectionRestoredEvent,
    handleBaseEvent: (ConnectionRestoredEvent) -> Unit
) {
    // handleBaseEvent runs the superclass handling of the event
    handleBaseEvent(e)
}
