/*
 * Sets time clock visibility from internet availability, but only while the current fragment is
 * attached.
 */
package com.dorlelia.pos.fragments

import com.dorlelia.pos.utilities.networking.ConnectionUtil
import unnamed.PopupFragmentManager

fun MenuDrawer.updateClockVisibility() {
    if (PopupFragmentManager.isFragmentAttached(current)) {
        setTimeClockVisibility(ConnectionUtil.isInternetAvailable())
    }
}
