package com.dorlelia.pos.fragments

 /**
 * Refreshes the drawer after the current location has changed
 */
internal fun MenuDrawer.handleCurrentLocationChanged() {
    // A location change also needs the wall updated, not just the drawer.
    refresh(forceRefresh = true)
}
