/*
 * Re-enables clock-in when loading ends, tying time clock visibility to internet availability.
 */
package com.dorlelia.pos.fragments

import com.dorlelia.pos.utilities.networking.ConnectionUtil

internal fun MenuDrawer.endClockInLoading() {
    onLoadingEnd { _, _ ->
        clockInText?.isEnabled = true
        setTimeClockVisibility(ConnectionUtil.isInternetAvailable())
    }
}
