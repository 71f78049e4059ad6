/*
 * Re-queries the clock status by delegating to the drawer's update routine.
 */
package com.dorlelia.pos.fragments

fun MenuDrawer.refreshClockStatus() {
    updateClockStatus()
}
