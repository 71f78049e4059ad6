/*
 * Re-enables clock-out when loading ends, tying time clock visibility to internet availability.
 */
package com.dorlelia.pos.fragments

import com.dorlelia.pos.utilities.networking.ConnectionUtil

internal fun MenuDrawer.endClockOutLoading() {
    onLoadingEnd { _, _ ->
        clockOutContainer?.isEnabled = true
        setTimeClockVisibility(ConnectionUtil.isInternetAvailable())
    }
}
